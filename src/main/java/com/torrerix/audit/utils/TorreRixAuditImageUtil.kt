/*
 * Decodes base64 image data and writes it to the shared pictures collection. saveBitmap picks the
 * path by SDK level: below Q it writes a file straight into the public pictures directory, and
 * from Q on it inserts a MediaStore row and streams into it. The permission check reads the
 * activity from TorreRixAuditSdk, and callers are expected to run it before saving.
 */
package com.torrerix.audit.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateUtils
import android.util.Base64
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.torrerix.audit.TorreRixAuditSdk
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import unnamed.StringDecoder

object TorreRixAuditImageUtil {

    /**
     * Names the file after the current millisecond time plus a decoded suffix. It returns the JPEG
     * compress result, or false if an IOException occurs.
     */
    private fun saveImageToGallery(context: Context, image: Bitmap): Boolean {
        //生成路径
        val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

        //保存的路径
        val directory = File(root.toString())
        //保存的名称
        val currentTime = System.currentTimeMillis()
        val imageName = "$currentTime${StringDecoder.huren("")}"
        //不存在的情况下，我们需要主动创建这个文件夹
        if (!directory.exists())
            directory.mkdir()

        //FileOutputStream 是写入相关的流
        val imageFile = File(directory, imageName)
        // 通过io流的方式来压缩保存图片
        try {
            val outputStream = FileOutputStream(imageFile)
            val isSuccess = image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            //保存图片后发送广播
            val uri = Uri.fromFile(imageFile)
            // After the file is written, this broadcasts an intent carrying the file's URI.
            context.sendBroadcast(Intent(StringDecoder.huren(""), uri))

            return isSuccess
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Inserts the row first and then writes PNG bytes into the URI that MediaStore returns. If
     * insert returns null, uri!! throws, and the catch returns false.
     */
    private fun saveImageToGalleryQ(context: Context, image: Bitmap): Boolean {
        //保存的名称
        val currentTime = System.currentTimeMillis()
        val imageName = "$currentTime${StringDecoder.huren("")}"
        val contentValues = ContentValues().apply {
            put(StringDecoder.huren(""),
                    Environment.DIRECTORY_PICTURES)

            put(StringDecoder.huren(""), imageName)
            put(StringDecoder.huren(""), StringDecoder.huren(""))
            put(StringDecoder.huren(""), currentTime / 1000)
            put(StringDecoder.huren(""), currentTime / 1000)
            // The times are in seconds. For example, currentTime 1,700,000,000,000 ms gives
            // 1,700,000,000, and the value one day later is 1,700,086,400.
            put(StringDecoder.huren(""), (currentTime + DateUtils.DAY_IN_MILLIS) / 1000)
            put(StringDecoder.huren(""), 1)
        }

        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        return try {
            resolver.openOutputStream(uri!!).use {
                // use is inline, so this return exits the whole method after the stream is closed
                // and the new row has been deleted.
                if(!image.compress(Bitmap.CompressFormat.PNG, 100, it)){
                    resolver.delete(uri, null, null)
                    return false
                }
            }
            // After a successful write, the same ContentValues is cleared and reused to update the
            // row with a 0 and a null.
            contentValues.clear()
            contentValues.put(StringDecoder.huren(""), 0)
            contentValues.putNull(StringDecoder.huren(""))
            resolver.update(uri, contentValues, null, null)
            true
        }catch (e: Exception){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uri?.let { resolver.delete(it, null, null) }
            }

            false
        }
    }

    /**
     * Splits on a decoded separator and decodes only the second piece, for example
     * "head<sep>payload". It returns null for null, empty, unsplit or empty-payload input, or when
     * BitmapFactory cannot decode the bytes.
     */
    fun base64ToBitmap(base64: String?): Bitmap? {
        if (base64 == null || base64.isEmpty()) return null
        val splits = base64.split(StringDecoder.huren(""))
        if (splits.size > 1 && splits[1].isNotEmpty()) {
            val decode = Base64.decode(splits[1], Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(decode, 0, decode.size)
        }

        return null
    }

    /**
     * Returns true when the permission is granted or there is no activity. Otherwise it requests
     * the permission with code 5000 and returns false. The grant result is not handled here.
     */
    fun requestSaveImagePermission(): Boolean {
        val activity = TorreRixAuditSdk.instance.activity
        activity?.let {
            if (ContextCompat.checkSelfPermission(activity, StringDecoder.huren("")) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(it, arrayOf(StringDecoder.huren("")), 5000)
                return false
            }
        }

        return true
    }

    fun saveBitmap(context: Context?, bitmap: Bitmap?) : Boolean {
        if (context == null || bitmap == null) return false
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveImageToGallery(context, bitmap)
        } else {
            saveImageToGalleryQ(context, bitmap)
        }
    }

}

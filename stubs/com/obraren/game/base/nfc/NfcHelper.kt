// Stand-in for the maker's NFC helper (NFC is a device): reads the NFC state and a transit card
// from a tag intent through android.nfc, and keeps the default card's number in the app's SharedPreferences.
package com.obraren.game.base.nfc

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import com.obraren.game.base.consts.GlobalConfig

class NfcHelper {

    /** A card read from a tag: its id (hex) and its balance. */
    class Card(val id: String, val money: String)

    fun setNfcCardNumber(id: String) {
        GlobalConfig.APPLICATION.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit().putString(KEY_CARD_NUMBER, id).apply()
    }

    fun hasNfc(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context) != null

    fun isNfcEnabled(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context)?.isEnabled == true

    /** Sends the tags found while [activity] is in front to it as new intents. */
    fun enableForegroundDispatch(activity: Activity) {
        val adapter = NfcAdapter.getDefaultAdapter(activity) ?: return
        val intent = Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE)
        adapter.enableForegroundDispatch(activity, pendingIntent, null, null)
    }

    fun disableForegroundDispatch(activity: Activity) {
        NfcAdapter.getDefaultAdapter(activity)?.disableForegroundDispatch(activity)
    }

    /** The card in a tag intent, or null when the intent holds no tag id. */
    fun readCard(intent: Intent): Card? {
        val id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID)
        if (id == null || id.isEmpty()) return null
        val hex = id.joinToString("") { String.format("%02X", it) }
        return Card(hex, readText(intent) ?: DEFAULT_MONEY)
    }

    /** The first NDEF text record (NFC Forum RTD Text) of the intent's messages. */
    private fun readText(intent: Intent): String? {
        val messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES) ?: return null
        for (message in messages) {
            for (record in (message as NdefMessage).records) {
                if (record.tnf == NdefRecord.TNF_WELL_KNOWN && record.type.contentEquals(NdefRecord.RTD_TEXT)) {
                    val payload = record.payload
                    if (payload.isEmpty()) continue
                    val status = payload[0].toInt()
                    val charset = if (status and 0x80 != 0) Charsets.UTF_16 else Charsets.UTF_8
                    val start = 1 + (status and 0x3F)
                    if (start > payload.size) continue
                    return String(payload, start, payload.size - start, charset).trim()
                }
            }
        }
        return null
    }

    companion object {
        private const val PREFS = "nfc_helper"
        private const val KEY_CARD_NUMBER = "card_number"
        private const val DEFAULT_MONEY = "0.00"
    }
}

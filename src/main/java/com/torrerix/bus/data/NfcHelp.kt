package com.torrerix.bus.data

/** One entry of the NFC help list (assets/nfc_help.json). */
data class NfcHelp(val title: String, val content: String)

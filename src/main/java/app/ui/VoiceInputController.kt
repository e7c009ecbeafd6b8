package app.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

// Voice input of the speech editors (SpeechInputView): asks for the microphone, runs the system's speech
// recognizer and hands its text or error to the editor's callback (through SpeechRecognitionListener).
class VoiceInputController {
    private var context: Context? = null
    private var callback: ResultCallback13? = null
    private var recognizer: SpeechRecognizer? = null
    private var listening = false

    fun open(context: Context) {
        this.context = context
        recognizer = SpeechRecognizer.createSpeechRecognizer(context).apply {
            setRecognitionListener(SpeechRecognitionListener(this@VoiceInputController, context))
        }
    }

    fun getCallback(): ResultCallback13? = callback

    fun setCallback(callback: ResultCallback13) {
        this.callback = callback
    }

    fun isRecordPermissionGranted(): Boolean {
        val context = context ?: return false
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
    }

    fun requestRecordPermission() {
        val activity = context as? Activity ?: return
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO)
    }

    fun startListening() {
        recognizer?.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        )
    }

    // the answer to requestRecordPermission: a refusal is the recognizer's missing-permission error
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode == REQUEST_RECORD_AUDIO &&
            grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED
        ) {
            callback?.invokeMethod(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS)
        }
    }

    fun release() {
        recognizer?.destroy()
        recognizer = null
        context = null
    }

    // Khmer digits as the editors take them (0-9).
    fun localizeText(text: String): String =
        text.map { if (it in '\u17E0'..'\u17E9') '0' + (it - '\u17E0') else it }.joinToString("")

    companion object {
        const val REQUEST_RECORD_AUDIO = 1002

        fun showSheetOf(controller: VoiceInputController) {
            controller.listening = true
        }

        fun hideSheetOf(controller: VoiceInputController) {
            controller.listening = false
        }
    }
}

/*
 * Reacts to the NIM audio recorder's lifecycle for the chat fragment. A finished recording is
 * uploaded through NosService, and AudioUploadCallback later builds and sends the message.
 * Reaching the maximum time ends the recording and returns the recording panel to its idle look.
 * Every callback except onRecordReady calls clearDiaposable on the fragment.
 */
package com.priletro.android.message

import android.graphics.Color
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.netease.nimlib.sdk.nos.NosService
import com.priletro.android.R
import com.priletro.android.utils.gone
import java.io.File

internal class AudioRecordCallback(
    private val fragment: MessageChatFragment,
) : IAudioRecordCallback {

    override fun onRecordReady() {}

    override fun onRecordSuccess(audioFile: File?, audioLength: Long, recordType: RecordType?) {
        // The record type's toString is the upload's type argument. audioFile and audioLength are
        // carried into the callback so the message can be built after the upload succeeds.
        NIMClient.getService(NosService::class.java).upload(audioFile, recordType.toString())
            .setCallback(AudioUploadCallback(fragment, audioFile, audioLength))
        fragment.clearDiaposable()
    }

    override fun onRecordReachedMaxTime(maxTime: Int) {
        // Ends the recording with true and the reached maximum. The views below are then reset to
        // their idle text, colour, images and a zero time.
        fragment.audioRecorder?.handleEndRecord(true, maxTime)
        fragment.clearDiaposable()

        fragment.cBinding.clAudio.gone()
        fragment.cBinding.tvAudioContent.text = "松手发送，上划取消"
        fragment.cBinding.tvAudioContent.setTextColor(Color.parseColor("#ffffff"))
        fragment.cBinding.ivAudioClose.setImageResource(R.mipmap.chat_et_audio_close)
        fragment.cBinding.clAudioReady.setBackgroundResource(R.drawable.message_audio_ready)
        fragment.cBinding.tvAudioTime?.text = "0″"
    }

    override fun onRecordCancel() {
        fragment.clearDiaposable()
    }

    override fun onRecordStart(audioFile: File?, recordType: RecordType?) {
        fragment.clearDiaposable()
        // Passes 1000 ms to uploadAudioVoice once the recording has started.
        fragment.uploadAudioVoice(1000L)
    }

    override fun onRecordFail() {
        fragment.clearDiaposable()
    }
}

// Stand-in for the iFlytek speech SDK (com.iflytek.cloud): speaks text through the platform's TextToSpeech.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

/**
 * Hands the text to the platform's TextToSpeech engine, with the "speed" (50 = normal rate),
 * "volume" (0-100) and "language" ("en..." for English, else Chinese) parameters; other parameters
 * (voice, cloud engine) have no platform counterpart. Text given before the engine is ready is
 * spoken once it is. The listener hears onSpeakBegin and onCompleted on the main thread.
 */
public class SpeechSynthesizer {
    private static final String UTTERANCE = "speech";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TextToSpeech tts;
    private final InitListener initListener;
    private float speed = 50;
    private float volume = 100;
    private Locale language = Locale.CHINA;
    private String pending;
    private SynthesizerListener listener;

    private SpeechSynthesizer(Context context, InitListener initListener) {
        this.initListener = initListener;
        this.tts = new TextToSpeech(context.getApplicationContext(), this::onEngineInit);
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                main.post(() -> {
                    if (listener != null) {
                        listener.onSpeakBegin();
                    }
                });
            }

            @Override
            public void onDone(String utteranceId) {
                complete(null);
            }

            @Override
            public void onError(String utteranceId) {
                complete(new SpeechError(TextToSpeech.ERROR, "语音合成失败"));
            }
        });
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer(context, listener);
    }

    public boolean setParameter(String key, String value) {
        switch (key) {
            case "speed":
                speed = Float.parseFloat(value);
                return true;
            case "volume":
                volume = Float.parseFloat(value);
                return true;
            case "language":
                language = value.startsWith("en") ? Locale.US : Locale.CHINA;
                return true;
            default:
                return false;
        }
    }

    /**
     * Only onSpeakBegin and onCompleted ever reach the listener. The iFlytek synthesizer also
     * reports onBufferProgress and onSpeakProgress while it speaks, and none of these others are
     * ever called here.
     */
    public int startSpeaking(String text, SynthesizerListener listener) {
        this.listener = listener;
        pending = null;
        if (speak(text) != TextToSpeech.SUCCESS) {
            pending = text;
        }
        return 0;
    }

    public void stopSpeaking() {
        pending = null;
        tts.stop();
    }

    private int speak(String text) {
        tts.setLanguage(language);
        tts.setSpeechRate(speed / 50f);
        Bundle params = new Bundle();
        params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, volume / 100f);
        return tts.speak(text, TextToSpeech.QUEUE_ADD, params, UTTERANCE);
    }

    private void onEngineInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            if (pending != null) {
                speak(pending);
                pending = null;
            }
        } else if (pending != null) {
            pending = null;
            complete(new SpeechError(status, "语音引擎初始化失败"));
        }
        if (initListener != null) {
            initListener.onInit(status == TextToSpeech.SUCCESS ? 0 : status);
        }
    }

    private void complete(final SpeechError error) {
        main.post(() -> {
            if (listener != null) {
                listener.onCompleted(error);
            }
        });
    }
}

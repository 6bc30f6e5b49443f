// Stand-in for the iFlytek speech SDK (vendor jar with native code, not served; the microphone
// and the speech cloud cannot be had here).
// In place of the microphone the recognizer hears text that the run supplies:
//   -Dspeech.text=TEXT          the words heard, or
//   -Dspeech.file=PATH          a UTF-8 file whose content is the words heard
// (read again at every startListening). With result_type "plain" the result is the text itself;
// otherwise (the SDK's default, "json") it is the SDK's result JSON with the text as one word.
// With no text supplied it reports the no-speech error (10118). Callbacks arrive on the main
// thread after startListening returns; cancel() drops those still pending.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    public static final String TEXT_PROPERTY = "speech.text";
    public static final String FILE_PROPERTY = "speech.file";

    private final Map<String, String> parameters = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean listening;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            listener.onInit(ErrorCode.SUCCESS);
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        handler.removeCallbacksAndMessages(null);
        listening = true;
        final String heard = heardText();
        handler.post(() -> {
            if (!listening) {
                return;
            }
            listener.onBeginOfSpeech();
            listener.onVolumeChanged(heard == null ? 0 : 10, new byte[0]);
            listener.onEndOfSpeech();
            listening = false;
            if (heard == null || heard.isEmpty()) {
                listener.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "您好像没有说话哦。"));
            } else {
                listener.onResult(new RecognizerResult(format(heard)), true);
            }
        });
        return ErrorCode.SUCCESS;
    }

    public void cancel() {
        listening = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private String format(String text) {
        if ("plain".equals(parameters.get(SpeechConstant.RESULT_TYPE))) {
            return text;
        }
        try {
            JSONObject word = new JSONObject().put("sc", 0).put("w", text);
            JSONObject ws = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", 0)
                    .put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            return text;
        }
    }

    private static String heardText() {
        String text = System.getProperty(TEXT_PROPERTY);
        if (text != null) {
            return text;
        }
        String path = System.getProperty(FILE_PROPERTY);
        if (path != null) {
            try {
                return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8).trim();
            } catch (IOException e) {
                return null;
            }
        }
        return null;
    }
}

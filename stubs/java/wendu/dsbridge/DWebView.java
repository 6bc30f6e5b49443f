// Stand-in for the DSBridge library (served only by JitPack, not here): a WebView whose
// addJavascriptObject exposes an object's @JavascriptInterface methods to the page. The page calls
// _dsbridge.call("namespace.method", '{"data": ARG}'); the method gets ARG (the JSON value as a
// Java value) and the call returns '{"code":0,"data":RESULT}', or code -1 when there is no such
// method.
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {

    private final Map<String, Object> objects = new HashMap<>();

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Exposes the object's methods under the namespace (null or "" for bare names). */
    public void addJavascriptObject(Object object, String namespace) {
        synchronized (objects) {
            objects.put(namespace == null ? "" : namespace, object);
        }
    }

    private final class Bridge {
        @JavascriptInterface
        public String call(String name, String argJson) {
            String namespace = "";
            String method = name;
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                namespace = name.substring(0, dot);
                method = name.substring(dot + 1);
            }
            Object target;
            synchronized (objects) {
                target = objects.get(namespace);
            }
            JSONObject ret = new JSONObject();
            try {
                Object arg = argJson == null ? null : new JSONObject(argJson).opt("data");
                Method m = target == null ? null : find(target, method);
                if (m == null) {
                    return ret.put("code", -1).put("data", "method not found: " + name).toString();
                }
                Object result = m.getParameterTypes().length == 0 ? m.invoke(target) : m.invoke(target, arg);
                return ret.put("code", 0).put("data", result == null ? "" : result).toString();
            } catch (Exception e) {
                try {
                    return ret.put("code", -1).put("data", String.valueOf(e)).toString();
                } catch (Exception ignored) {
                    return "{\"code\":-1}";
                }
            }
        }

        private Method find(Object target, String method) {
            for (Method m : target.getClass().getMethods()) {
                if (m.getName().equals(method) && m.isAnnotationPresent(JavascriptInterface.class)
                        && m.getParameterTypes().length <= 1) {
                    return m;
                }
            }
            return null;
        }
    }
}

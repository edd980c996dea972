package app.network.api;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/**
 * Pretty-prints a JSON reply for the request log; other text is returned as it is.
 */
public class LogFormatter {

    /**
     * Unparseable text, null included, throws and is returned unchanged. A new Gson is built per
     * call.
     */
    public static String format(String msg) {
        try {
            return new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(msg));
        } catch (RuntimeException e) {
            return msg;
        }
    }
}

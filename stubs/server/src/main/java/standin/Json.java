// Part of the plain stand-in server (see StandInServer): reads JSON request bodies into parameters.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

class Json {
    /** The members of a JSON object as parameters: strings as they are, anything else as its JSON. */
    static Map<String, String> flatten(String text) {
        Map<String, String> params = new LinkedHashMap<>();
        try {
            JsonObject object = new JsonParser().parse(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                JsonElement value = entry.getValue();
                params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } catch (RuntimeException e) {
            // not a JSON object: no parameters from the body
        }
        return params;
    }

    /** text for the inside of a JSON string. */
    static String escape(String text) {
        String quoted = new com.google.gson.GsonBuilder().disableHtmlEscaping().create().toJson(text);
        return quoted.substring(1, quoted.length() - 1);
    }
}

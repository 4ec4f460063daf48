package jmd.dighanumangarh.SRLogin.Model;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import org.json.JSONObject;

/**
 * Fetches a URL with an HTTP GET and parses its body as one JSON object.
 */
public class JSONParser {

    public JSONObject getJSONFromUrl(String url) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new URL(url).openConnection().getInputStream(), "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
            return new JSONObject(sb.toString());
        } catch (Exception e) {
            // The screens read their array from an empty object, so a failed fetch leaves their list empty.
            Log.e("JSONParser", "No JSON from " + url, e);
            return new JSONObject();
        } finally {
            try {
                reader.close();
            } catch (Exception ex) {
            }
        }
    }
}

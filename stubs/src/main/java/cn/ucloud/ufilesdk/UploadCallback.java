// Stand-in for the UCloud UFile SDK's upload callback (not served; the callers knew it by an
// obfuscated name, its real name unknown).
package cn.ucloud.ufilesdk;

import org.json.JSONObject;

public interface UploadCallback {
    void onSuccess(JSONObject response);

    void onFail(JSONObject error);

    void onProcess(long uploadedBytes);
}

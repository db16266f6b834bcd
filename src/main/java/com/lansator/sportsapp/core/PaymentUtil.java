/*
 * Parses and checks payment result strings, alongside unrelated static helpers. verifyPayResult
 * feeds the stored result string through parseParams twice: first on ';' to pull out the result
 * field, then on '&' to get sign and sign_type. It hands the text before '&sign_type=' and the
 * signature to verifySignature. The other static methods map result codes to messages, run chmod,
 * show a progress dialog and read a stream into a string.
 */
package com.lansator.sportsapp.core;

import android.app.ProgressDialog;
import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import org.json.JSONObject;

public class PaymentUtil {
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_PROCESSING = 1;
    public static final int STATUS_FAILED = 2;

    /**
     * RSA算法进行签名，签名默认采用SHA1WithRSA算法
     */
    public final static String SIGN_ALGORITHM = "SHA1WithRSA";
    /**
     * Raw result string from the constructor; verifyPayResult expects ';'-separated key=value
     * pairs that include a result entry.
     */
    String resultString;

    public PaymentUtil(String resultString) {
        this.resultString = resultString;
    }

    /**
     * <p>
     * Title: parseParams
     * </p>
     * <p>
     * Description: 从字符串解析到Json对象
     * </p>
     *
     * @param params 待解析的字符串参数
     * @param delim  json间分隔符
     * @return JSONObject
     */
    public static JSONObject parseParams(String params, String delim) {
        JSONObject jsonObject = new JSONObject();
        try {
            // String.split treats delim as a regular expression; the ';' and '&' that
            // verifyPayResult passes have no special meaning there.
            String[] paramsArray = params.split(delim);
            for (int i = 0; i < paramsArray.length; i++) {
                String[] p = paramsArray[i].split("=");
                // The key is the text before the first '=' and the value is everything after it,
                // so a=b=c stores key a with value b=c; a pair with no '=' makes substring throw.
                jsonObject.put(p[0], paramsArray[i].substring(p[0].length() + 1));
            }
        } catch (Exception e) {
            // Any exception, including a null params, ends parsing and returns the pairs read so
            // far, possibly none.
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * <p>
     * Title: verify
     * </p>
     * <p>
     * Description: 验证交易信息
     * </p>
     *
     * @return 0解析异常 1验签失败 2验签通过
     */
    public int verifyPayResult() {
        int payStatus = STATUS_SUCCESS;
        // Trace: for result={partner="1"&sign_type="RSA"&sign="xyz"}, the outer braces are cut off
        // and the signed text is partner="1". Once quotes are removed, the second parse yields
        // sign_type RSA and sign xyz. A missing result key or a missing '&sign_type=' throws and
        // is caught below.
        try {
            // 获得json解析结果
            JSONObject jsonObjectResult = parseParams(resultString, ";");
            // 获得交易结果
            String dealResult = jsonObjectResult.getString("result");
            // 得到交易信息
            dealResult = dealResult.substring(1, dealResult.length() - 1);
            // 获得验签信息
            String souceStr = dealResult.substring(0, dealResult.indexOf("&sign_type="));
            // 获得解析后的交易信息
            JSONObject jsonObjectAnalysis = parseParams(dealResult, "&");

            String signString = jsonObjectAnalysis.getString("sign")
                    .replace("\"", "");
            String signTypeString = jsonObjectAnalysis.getString("sign_type")
                    .replace("\"", "");
            // The sign type is matched ignoring case, so rsa also goes on to the signature check.
            if (!signTypeString.equalsIgnoreCase("RSA")) {
                return STATUS_PROCESSING;
            }
            // The signed text and signature are checked against the Base64 X.509 public key
            // embedded in this call.
            if (!verifySignature(souceStr, signString, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCmRn1jAFJ0FWqo4/VGatI+Z60sfh786Yh54FbbsbWeJxP3ItI37Gn4Vx5ycGBvWRbJErZEZI+H2AhA7Gfm5gS3NKu9ETxTetelIdVzgFX7bjXnDhbIhqtIcp5xwyAj8GlHmB8lWr44uNF05LaUzp3h9aXks9kApUs19z/eDyff+QIDAQAB")) {
                return STATUS_PROCESSING;
            }
            payStatus = STATUS_FAILED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return payStatus;
    }

    /**
     * <p>
     * Title: verifySignature
     * </p>
     * <p>
     * Description: 验签
     * </p>
     *
     * @return
     */
    public static boolean verifySignature(String plainText, String result, String publicKey) {
        // The key is Base64-decoded into an X.509 key spec, the UTF-8 bytes of plainText are
        // verified with SHA1withRSA against the Base64-decoded signature, and any failure, from
        // bad Base64 to an unknown algorithm, yields false.
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] publicKeyBytes = android.util.Base64.decode(publicKey, android.util.Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
            PublicKey pubKey = keyFactory.generatePublic(keySpec);

            Signature signHelper = Signature.getInstance(SIGN_ALGORITHM);
            signHelper.initVerify(pubKey);
            signHelper.update(plainText.getBytes("utf-8"));
            byte[] resultArray = android.util.Base64.decode(result, android.util.Base64.DEFAULT);
            return signHelper.verify(resultArray);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getPayErrorMessage(String result) {
        // Compares exact code strings, so a null result throws; codes not listed, such as 4002,
        // get the generic failure message.
        if (result.equals("4000")) {
            return "系统异常!";
        } else if (result.equals("4001")) {
            return "数据格式不正确!";
        } else if (result.equals("4003")) {
            return "该用户关联的支付宝账户被冻结或不允许支付!";
        } else if (result.equals("4004")) {
            return "该用户已解除关联!";
        } else if (result.equals("4005")) {
            return "关联失败或没有关联!";
        } else if (result.equals("4006")) {
            return "订单支付失败!";
        } else if (result.equals("6000")) {
            return "支付服务正在进行升级操作!";
        } else if (result.equals("6001")) {
            return "用户中途取消支付操作!";
        } else if (result.equals("6002")) {
            return "网络连接异常!";
        } else {
            return "交易失败!";
        }

    }

    public static void chmodFile(String privilege, String path) {
        try {
            // 以参数数组执行，避免路径中的空格被拆分成多个参数
            String[] command = new String[] { "chmod", privilege, path };
            Runtime runtime = Runtime.getRuntime();
            // exec starts chmod and returns without waiting for the process to finish.
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * show a dialog
     */
    public static ProgressDialog showProgressDialog(Context context,
                                                    CharSequence title, CharSequence message, boolean indeterminate,
                                                    boolean cancelable) {
        // Shown before it is returned; the caller holds the dialog and dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setIndeterminate(indeterminate);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
        return progressDialog;
    }

    public static String readStream(InputStream is) {
        String ret = "";
        // Decodes with the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;

        try {
            // readLine strips line terminators and nothing adds them back, so two lines a and b
            // come back as ab.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The stream is closed in every case, and after a read error the text read so far
                // is returned.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ret = sb.toString();

        return ret;
    }
}

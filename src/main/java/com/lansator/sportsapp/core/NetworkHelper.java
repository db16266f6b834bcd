/*
 * Downloads a URL to a local file and answers connectivity questions for the app. Constructing an
 * instance installs a process-wide HTTPS hostname verifier that delegates to the platform's
 * earlier default. Each downloadFile call first runs configureProxy, which sets the shared proxy
 * field from the active network. It then opens the connection through that proxy or directly,
 * streams the body to the file and reports success as a boolean. isWifiConnected and
 * isNetworkConnected query ConnectivityManager through the context given at construction.
 */
package com.lansator.sportsapp.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 网络管理器
 */
public class NetworkHelper
{
	/**
	 * Connect and read timeouts in milliseconds, 30 seconds each, applied to every connection
	 * downloadFile opens.
	 */
	private int		connectTimeout	= 30000;
	private int		readTimeout		= 30000;
	Context			context;
	/**
	 * Set by configureProxy before each download; null means downloadFile connects directly.
	 */
	Proxy			proxy			= null;
	static final String	TAG	= "NetworkManager";

	/**
	 * 构造函数
	 */
	public NetworkHelper(Context context)
	{
		this.context = context;

		// Replaces the static default verifier for every HttpsURLConnection in the process, not
		// just this instance's connections; each later construction installs another delegating
		// verifier.
		installHostnameVerifier();
	}

	/**
	 * 配置代理类
	 */
	private void configureProxy()
	{
		// Chooses a proxy only when the active network is available, is of mobile type and the
		// system reports a default proxy host; Wi-Fi or no network leaves proxy null.
		ConnectivityManager m = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = m.getActiveNetworkInfo();
		// Cleared first so a proxy chosen on an earlier mobile download doesn't carry over after a
		// switch to Wi-Fi.
		proxy = null;
		if ((info != null) && (info.isAvailable())
				&& (info.getType() == ConnectivityManager.TYPE_MOBILE))
		{
			String host = android.net.Proxy.getDefaultHost();
			int port = android.net.Proxy.getDefaultPort();
			if (host != null)
			{
				InetSocketAddress sa = new InetSocketAddress(host, port);
				proxy = new Proxy(Proxy.Type.HTTP, sa);
			}
		}
	}

	/**
	 * 安装Https主机名验证器
	 */
	private void installHostnameVerifier()
	{
		// Creating the verifier loads its class before setDefaultHostnameVerifier runs, so
		// PLATFORM_VERIFIER captures the earlier default; since that static field is set once per
		// class load, later installs still delegate to the first captured verifier rather than to
		// themselves.
		HttpsURLConnection.setDefaultHostnameVerifier(new PlatformHostnameVerifier());
	}

	/**
	 * 委托系统默认实现的主机名验证类
	 */
	private static class PlatformHostnameVerifier implements HostnameVerifier
	{
		// 在替换默认验证器之前取得系统原有的验证器
		private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

		@Override
		public boolean verify(String hostname, SSLSession session)
		{
			return PLATFORM_VERIFIER.verify(hostname, session);
		}
	}

	/**
	 * 下载文件
	 */
	public boolean downloadFile(Context context, String fileUrl, String filePath)
	{
		// 开始下载
		boolean result = true;
		HttpURLConnection conn = null;
		InputStream is = null;
		FileOutputStream fos = null;
		try
		{
			// 使用HttpURLConnection下载
			URL url = new URL(fileUrl);
			configureProxy();
			if (proxy != null)
				conn = (HttpURLConnection) url.openConnection(proxy);
			else
				conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(connectTimeout);
			conn.setReadTimeout(readTimeout);
			conn.setDoInput(true);
			conn.connect();
			is = conn.getInputStream();

			// 建立文件
			File file = new File(filePath);
			// createNewFile just returns false if the file exists, and FileOutputStream then
			// truncates it; a missing parent directory makes the stream constructor throw, which
			// ends in a false result.
			file.createNewFile();
			fos = new FileOutputStream(file);
			byte[] buffer = new byte[1024];
			int index = 0;
			// read returns -1 at end of stream, which ends the loop; each chunk of up to 1024
			// bytes is written as soon as it is read.
			while ((index = is.read(buffer)) > 0)
			{
				fos.write(buffer, 0, index);
			}

			fos.close();
			// Nulling after close keeps the finally block from closing the streams a second time.
			fos = null;
			is.close();
			is = null;
		} catch (IOException e)
		{
			e.printStackTrace();
			// Covers a malformed URL, connect or read timeouts, HTTP error statuses surfacing from
			// getInputStream and file errors; bytes already written stay in the file.
			result = false;
		} finally
		{
			try
			{
				if (fos != null)
					fos.close();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
			try
			{
				if (is != null)
					is.close();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
			// Runs on both paths once a connection object exists, releasing the connection.
			if (conn != null)
				conn.disconnect();
		}
		return result;
	}

	/**
	 * 判断是否WIFI有效
	 * 
	 * @return
	 */
	public boolean isWifiConnected()
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager != null)
		{
			NetworkInfo newWorkInfo = connectivityManager
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			// A Wi-Fi network that is still connecting counts as connected here.
			return newWorkInfo.isConnectedOrConnecting();
		}
		return false;
	}

	/**
	 * 判断手机网络是否可用
	 * 
	 * @return
	 */
	public boolean isNetworkConnected()
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
        {
            return false;
        } else
        {
            NetworkInfo[] networkInfo = connectivityManager
                    .getAllNetworkInfo();
            if (networkInfo != null)
            {
                for (int i = 0; i < networkInfo.length; i++)
                {
                    // Returns true as soon as any network reports CONNECTED; unlike
                    // isWifiConnected, a network still connecting is not counted.
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }
                }
            }
        }
        return false;
	}
}

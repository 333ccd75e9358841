/*
 * Sends one blocking form POST that carries userId to a caller-given URL and returns the reply
 * body as one string. The constructor only stores its arguments. Each httpConnection call builds
 * its own client, so calls share nothing but the line field. The result is the body text,
 * "notvalid" for an empty body, or null after any exception.
 */
package com.fentevo.dtdc2.apimanager;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class HttpConnectionCityList {

	/**
	 * Holds the line most recently read; after the read loop finishes it is null, because the loop
	 * stops on null.
	 */
	private String line;
	private String stateCode;
	private String Url;
	private String userId;

	private static final String tag = "tag";

	public HttpConnectionCityList(String url, String userId) {

		this.Url = url;
		this.userId = userId;

	}

	public String httpConnection() {

		StringBuffer sb = new StringBuffer("");
		try {
			HttpClient httpclient = new DefaultHttpClient();
			Log.v("HttpClient", "httpclient");
			HttpPost httppost = new HttpPost(Url);
			Log.v("HttpResponse", httppost.getURI().toString());
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("empCode", userId));
			// The form is URL-encoded, so a userId of E42 is sent as the body empCode=E42.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs);
			httppost.setEntity(entity);
			HttpResponse httpresponse = httpclient.execute(httppost);
			BufferedReader bufferreader = new BufferedReader(new InputStreamReader(httpresponse.getEntity()
					.getContent()));

			// readLine drops line terminators, so a body of "a\nb" is returned as "ab".
			while ((line = bufferreader.readLine()) != null) {

				sb.append(line);
			}

			Log.v(tag, sb.toString());

			if (sb.length() == 0) {

				Log.v("Response", sb.toString());
				return "notvalid";
			} else {
				bufferreader.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		Log.v("Response", sb.toString());
		// Reached only without an exception; any exception returns null above.
		return sb.toString();

	}

}

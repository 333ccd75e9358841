/*
 * Sends one form-encoded POST with an employee code and a region code to a URL fixed at
 * construction, and returns the response body as a single string. The constructor stores the three
 * values, and httpConnection reads them on each call, so one instance can repeat the same request.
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

public class HttpConnectionWebcast {
private String line;
private String Url;
private String userId;
private String regionCode;
private static final String tag = "tag";

	public HttpConnectionWebcast(String url, String userId,
			String regionCode) {
		this.Url=url;
		this.userId=userId;
		this.regionCode=regionCode;
	}


	/**
	 * Never throws. Any failure is printed and null is returned; an empty body gives "notvalid".
	 */
	public String httpConnection() {
		StringBuffer sb = new StringBuffer("");
		try {
			HttpClient client = new DefaultHttpClient();
			Log.v("HttpClient", "httpclient");
			HttpPost post = new HttpPost(Url);
			Log.v("HttpResponse", post.getURI().toString());
			List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
			// The two fields are encoded in this order into the body, as empCode=…&regionCode=….
			postParameters.add(new BasicNameValuePair("empCode",userId));
			postParameters.add(new BasicNameValuePair("regionCode",regionCode));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(
					postParameters);
			post.setEntity(entity);
			HttpResponse response = client.execute(post);
			BufferedReader bufferreader = new BufferedReader(
					new InputStreamReader(response.getEntity().getContent()));

			// readLine strips line endings, so a body of "a\nb" comes back joined as "ab".
			while ((line = bufferreader.readLine()) != null) {
				sb.append(line);
			}
			Log.v(tag, sb.toString());
			// Because line endings are dropped, a body made only of blank lines, such as "\n\n",
			// also ends up empty and gives "notvalid".
			if (sb.length() == 0) {
				Log.v("Response", sb.toString());
				return "notvalid";
				

			}
			bufferreader.close();
		

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		Log.v("Response", sb.toString());
		return sb.toString();

	}

}

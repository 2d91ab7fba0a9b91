/*
 * Saves one HTML page into a directory, deleting the files already there, and writes it line by
 * line under the given name. On image-map lines the first http URL is fetched into the same
 * directory and replaced by its bare file name, so the saved page points at local copies. Any
 * failure clears the flag read by isSuccessful.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public final class HTMLResourceDownloader {

	private String url;

	public ArrayList resources;

	private String outputDir;

	private String fileName;

	/**
	 * Starts true and is only ever set false, so one failed image or page marks the whole run
	 * failed.
	 */
	private boolean success = true;

	public HTMLResourceDownloader(final String url, final String outputDir, final String fileName) {
		this.url = url;
		this.outputDir = outputDir;
		this.fileName = fileName;
		resources = new ArrayList();
	}

	/**
	 * Only the first "http" URL on a qualifying line is fetched, and it ends at the next double
	 * quote; a line with no such quote is left as it is. Every occurrence of that URL on the line
	 * is then replaced with the local name.
	 */
	private String rewriteImages(final String line) {
		String str = line;
		if (!line.contains("<img") || !line.contains("usemap")) {
			return str;
		}
		int httpIndex = line.indexOf("http");
		if (httpIndex != -1 && line.indexOf('"', httpIndex) != -1) {
			int endIndex;
			for (endIndex = httpIndex; line.charAt(endIndex) != '"';) {
				endIndex++;
			}
			String resUrl = line.substring(httpIndex, endIndex);
			String saveLocation = outputDir + "/" + toLocal(resUrl);
			downloadFile(resUrl, saveLocation);
			str = line.replace(resUrl, toLocal(resUrl));
		}
		return str;
	}

	/**
	 * Set once any byte is copied and never reset between files.
	 */
	boolean wroteData = false;

	private void downloadFile(final String p_url, final String saveLocation) {
		try {
			URL url = new URL(p_url);
			URLConnection ucon = url.openConnection();

			// Both streams are closed however the copy ends
			try (BufferedInputStream bis = new BufferedInputStream(ucon.getInputStream());
					BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(saveLocation))) {
				int c;
				while ((c = bis.read()) != -1) {
					bos.write(c);
					wroteData = true;
				}
				bos.flush();
			}
		} catch (IOException e) {
			success = false;
			e.printStackTrace();
		}

	}

	/**
	 * Keeps the text after the last slash; a name with no slash is returned whole, and one ending
	 * in a slash gives an empty name.
	 */
	private static String toLocal(final String resName) {
		return resName.substring(resName.lastIndexOf('/') + 1);
	}

	public final void download() {
		File dir = new File(outputDir);
		dir.mkdirs();
		String line = null;
		BufferedReader br = null;
		PrintWriter pageWriter;
		try {
			// Existing files are deleted first; a non-empty subdirectory stays because File.delete
			// fails on it.
			if (dir.isDirectory()) {
				String oFiles[] = dir.list();
				int oFilesLength = oFiles.length;
				for (int i = 0; i < oFilesLength; i++) {
					new File(dir, oFiles[i]).delete();
				}
			}
			pageWriter = new PrintWriter(new FileWriter(outputDir + "/" + fileName));
			try {
				HttpURLConnection huc = (HttpURLConnection) new URL(url).openConnection();
				int statusCode = huc.getResponseCode();
				// Only status 200 writes content; otherwise the page file is left empty and
				// success is false.
				if (statusCode == 200) {
					InputStreamReader is = new InputStreamReader(huc.getInputStream());
					br = new BufferedReader(is);

					while ((line = br.readLine()) != null) {
						line = rewriteImages(line);
						pageWriter.println(line);
					}
				} else {
					success = false;
				}
			} finally {
				// Closed however the download ends
				if (br != null) {
					br.close();
				}
				pageWriter.close();
			}

		} catch (Exception e) {
			success = false;
			e.printStackTrace();
		}
	}

	public final boolean isSuccessful() {
		return success;
	}

}

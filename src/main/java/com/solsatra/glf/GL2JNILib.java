/*
 * Bridges Java and a native game library over JNI. Static methods report device facts: the maker,
 * model and OS release, RAM from /proc/meminfo and ActivityManager, CPU 0 frequencies from sysfs,
 * the window size and classpath resources. Native declarations carry lifecycle, input and
 * rendering events the other way. Most helpers reach the Android context through
 * GL2JNIActivity.instance, so that static must be set before they run. setupPaths builds the
 * content, user and cache directories, creates them and passes them to native setPaths; a path
 * given earlier to setResourcePath replaces the default content root.
 */
package com.solsatra.glf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.view.ViewParent;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;

public class GL2JNILib
{
	public static String GetManufacturer() 
	{
		return android.os.Build.MANUFACTURER;
	}
	
	public static String GetDeviceName() 
	{
		return android.os.Build.MODEL;
	}
	
	public static String GetDeviceFirmware() 
	{
		return android.os.Build.VERSION.RELEASE;
	}
	
	/**
	 * Returns {total, free} in MiB; an entry stays 0 if its line is absent or the file can't be
	 * read. For example, "MemTotal:  2048000 kB" is cut between the colon and the space before
	 * "kB", trimmed to "2048000", and divided by 1024 to give 2000.0.
	 */
	public static float[] GetRamInfo() 
	{
		float[] ramInfo = new float[2];
		java.io.File file = new java.io.File("/proc/meminfo");
		try 
		{
			FileReader fileReader = new FileReader(file);
			LineNumberReader lineNumberReader = new LineNumberReader(fileReader);
			String line = null;

			// Scans every line, so the last matching MemTotal or MemFree line wins.
			while(null!=(line=lineNumberReader.readLine())) 
			{
				int idx;
				if (line.indexOf("MemTotal: ")==0) 
				{
					idx = line.indexOf("kB");
					ramInfo[0] = Float.valueOf( line.substring(line.indexOf(":")+1, idx-1).trim() ).floatValue() / 1024.0f;
				}
				if (line.indexOf("MemFree: ")==0) 
				{
					idx = line.indexOf("kB");
					ramInfo[1] = Float.valueOf( line.substring(line.indexOf(":")+1, idx-1).trim() ).floatValue() / 1024.0f;
				}
			}

			lineNumberReader.close();
			fileReader.close();
			
		} 
		catch ( IOException ex ) { }
		
		return ramInfo;
	}
	
	/**
	 * Reads CPU 0's current frequency, which sysfs gives in kHz, and converts it to MHz: 1200000
	 * becomes 1200.0. The result stays -1 if the file can't be opened or read.
	 */
	public static float JGetCurrentCPUSpeed() 
	{
		float cpuSpeed = -1.0f;
		java.io.File file = new java.io.File("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
		try 
		{
			FileReader fileReader = new FileReader(file);
			LineNumberReader lineNumberReader = new LineNumberReader(fileReader);
			String line = null;

			line = lineNumberReader.readLine();
			cpuSpeed = Float.valueOf( line.trim() ).floatValue() / 1000.0f;
							
			lineNumberReader.close();
			fileReader.close();
		} 
		catch ( IOException ex )
		{ }
		
		return cpuSpeed;
	}
	
	/**
	 * Same parsing as JGetCurrentCPUSpeed, but reads the maximum frequency of CPU 0 in MHz, or -1
	 * on an I/O error.
	 */
	public static float JGetMaxCPUSpeed() 
	{
		float cpuSpeed = -1.0f;
		java.io.File file = new java.io.File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
		try 
		{
			FileReader fileReader = new FileReader(file);
			LineNumberReader lineNumberReader = new LineNumberReader(fileReader);
			String line = null;

			line = lineNumberReader.readLine();
			cpuSpeed = Float.valueOf( line.trim() ).floatValue() / 1000.0f;
							
			lineNumberReader.close();
			fileReader.close();
		} 
		catch ( IOException ex )
		{ }
		
		return cpuSpeed;
	}

	/**
	 * Caches total RAM in MiB; -1 means not yet read.
	 */
	public static float maxAvailableRam = -1.0f;
	
	public static float JGetMaxAvailableRam()
	{
		// Only -1 triggers a read. A failed read caches 0, which is then returned from then on
		// with no retry.
		if ( maxAvailableRam == -1.0f )
		{
			maxAvailableRam = GetRamInfo()[0];
		}
		return maxAvailableRam;
	}
	
	/**
	 * availMem is in bytes, so dividing by 1024*1024 gives MiB: 536870912 becomes 512.0.
	 */
	public static float JGetFreeRam()
	{
		ActivityManager activityManager = (ActivityManager) GL2JNIActivity.instance.getSystemService(Activity.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo( mi );
		
		return mi.availMem / ( 1024.0f * 1024.0f );
	}
	
	public static float JGetFreeDiskSpace()
	{
		return GL2JNIActivity.instance.getScreenScale();
	}
	
	/**
	 * Window size comes from the activity's own values, not from a query of the display here.
	 */
	public static int GetWindowWidth()
	{
		return GL2JNIActivity.instance.getScreenWidth();
	}
	
	public static int GetWindowHeight()
	{
		return GL2JNIActivity.instance.getScreenHeight();
	}
	
	public static void createView()
	{
		GL2JNIActivity.instance.createView();
	}	
	
	public static void setupPaths() 
	{
		File sdcard = Environment.getExternalStorageDirectory();
		String gameRoot;
		
		// Uses the default root, external storage plus "/solsatra/games/" plus the activity's
		// local class name, only while setResourcePath has not been called.
		if (GL2JNILib.resourcePath == null)
			gameRoot = sdcard.getAbsolutePath() + "/solsatra/games/"
					+ GL2JNIActivity.instance.getLocalClassName();
		else
			gameRoot = GL2JNILib.resourcePath;
		
		String userPath = GL2JNIActivity.instance.getFilesDir().getAbsolutePath();
		String cachePath = GL2JNIActivity.instance.getCacheDir().getAbsolutePath();

		// All three directories are created before native code receives them.
		ensurePathExists(gameRoot);
		ensurePathExists(userPath);
		ensurePathExists(cachePath);

		setPaths(gameRoot, userPath, cachePath);
	}
	
	/**
	 * Goes through GL2JNIActivity.view, a separate static from instance, which must be set as
	 * well.
	 */
	public static boolean setCurrentContext(int ctx)
	{
		return GL2JNIActivity.view.setCurrentContext(ctx);
	}
	
	/**
	 * Returns the resource's full contents, or null when it is absent or an IOException occurs.
	 */
	public static byte[] getResource(String resourceName)
	{
		try {
			// A leading dot is dropped, so "./data/x" becomes "/data/x", which getResourceAsStream
			// resolves from the classpath root rather than this class's package.
			if(resourceName.startsWith("."))
				resourceName = resourceName.substring(1);
			
		    InputStream stream = GL2JNILib.class.getResourceAsStream(resourceName);
		    // A resource that is not there gives null, as a read error does
		    if (stream == null)
		    	return null;
		    DataInputStream fRawData = new DataInputStream(stream);
		    System.out.print("getResource "+resourceName+": "+fRawData.available()+" bytes");
	    	// Read to the end: available() may be less than the whole resource
	    	ByteArrayOutputStream buf = new ByteArrayOutputStream();
	    	byte[] chunk = new byte[8192];
	    	int n;
	    	while ((n = fRawData.read(chunk)) != -1)
	    		buf.write(chunk, 0, n);
	   		fRawData.close();
			return buf.toByteArray();
		} catch(IOException e) {
			e.printStackTrace();
			return null;
		}
	}  
	
	/**
	 * Package-private; stays null until setResourcePath is called.
	 */
	static String resourcePath;
	public static AssetManager assetManager = null;

	/**
	 * These methods are bound to the native library, which must be loaded before any of them is
	 * called.
	 */
	public static native void init();
    public static native void stateChanged(boolean focus);
    
	public static native void resize(int width, int height);
    
    public static native void step();
    public static native void touchEvent(int action, int x, int y, int pointerId);
    public static native void orientationChanged(int orientation);
    public static native void rotationChanged(int rotation);
    
  	public static native void AnalogicStickEvent(String PeripheralName, String ButtonName, int Type,float x, float y);

	public static native void RemoveDevice(String PeripheralName);
	
	public static native boolean ShouldSkipButton();	
	
	public static native String nativeGetUserID(int user);
	
    public static native void destroy();
    
	/**
	 * setupPaths passes its arguments in this order: content root, app files dir, app cache dir.
	 */
	public static native void setPaths(String gameContentPath,
                              String localUserInformationPath,
                              String cachePath);
	
	public static void setResourcePath(String path) {
		resourcePath = path;
	}
	
    public static native void getViewSettings();

    public static native void setAssetManager(Object assetMgr);   
    
    /**
     * Defaults that stay in place until setViewSettings replaces them.
     */
    public static int redSize = 24;
	public static int greenSize = 24;
	public static int blueSize = 0;
	public static int alphaSize = 0;
	public static int depthSize = 0;
	
	/**
	 * Overwrites all five sizes at once, with no range checks.
	 */
	public static void setViewSettings(int r, int g, int b, int a, int depth) 
	{
        redSize = r;
		greenSize = g;
		blueSize = b;
		alphaSize = a;
		depthSize = depth;
	}

	public static native void InitViewSettings();    

	public static native void setNumExtraContext(int numExtraThreads);
	public static native int getNumExtraContext();

	public static native boolean processTouchpadAsPointer(int button, ViewParent parent, boolean deviceHasFocus);


	public static native void ShowMessageRestricked();
	
	public static native boolean isInMainMenu();

	public static native void onPause();
	public static native void onResume();
    public static native void initGL();

	public static native void ADSCheckFreeCashReward1();

	public static native void GamepadKeyEvent(String PeripheralName, String ButtonName, int Type, boolean pressed);	
	public static native void OnKeyDown(int keycode);
	public static native void OnKeyUp(int keycode);	
	
	private static final String logTag = "GLF";
	
    /**
     * The boolean result of mkdirs is ignored, so an existing directory and a failed creation both
     * pass silently; only thrown exceptions are printed.
     */
    private static void ensurePathExists(String path) 
    {
    	try 
    	{
    		java.io.File file = new java.io.File(path);
    		file.mkdirs();
    	}
    	catch (Exception e) 
    	{
    		e.printStackTrace();
    	}
    }

    // Wi-Fi MAC address without colons, or null if unavailable
    private static String getMac()
    {
    	try
    	{
    		WifiManager manager = (WifiManager) GL2JNIActivity.instance.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    		String mac = manager.getConnectionInfo().getMacAddress();
    		if (mac != null && mac.length() > 0)
    			return mac.replaceAll(":", "");
    	}
    	catch (Exception ex) { }
    	return null;
    }

    public static native void SplashScreenFunc(String message);
    public static native void VideoFinished( );
    public static native void OnIGPClosed( );
	public static native void TriggerStateHDMI( boolean stateOn);		
	public static native void OnKeyboardClosed( );		

    
}

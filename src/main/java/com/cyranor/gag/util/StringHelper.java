/*
 * Static string helpers: null/empty checks, literal replacement, SHA-1 hex digests, simple tag
 * extraction, a 31-multiplier hash, reading raw resources or streams into text, sized image URL
 * names, and the avatar domain from app settings.
 */
package com.cyranor.gag.util;

import android.app.Activity;
import android.content.Context;

import com.cyranor.gag.GAGApplication;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringHelper {

	public static final String Empty = "";
	public static final String Comment = "\"";
	public static final String At = "@";

	// Check if string is null or empty
	public static final boolean IsNullOrEmpty(Object o) {
		if (o == null) 						return true;
		else if (o.equals(StringHelper.Empty))		return true;
		else								return false;
	}

	// string replacement method
	public static String ReplaceAll(String Text, String Match, String Value) {
		if(Text == null) return "";
		StringBuffer chBuf = new StringBuffer();
		
		int MatchLen = Match.length();
	    int pos=0, oldpos=0;    
	    while ((pos=Text.indexOf(Match, oldpos))!=-1) {  
	      chBuf.append(Text.substring(oldpos, pos));
	      chBuf.append(Value);
	      oldpos = pos + MatchLen;
	    }
	    
	    chBuf.append(Text.substring(oldpos));
	    
    	return chBuf.toString();
	}
	
	/**
	 * Writes two lowercase hex digits per byte, high nibble first; byte 0xAF becomes "af", because
	 * masking with 0x0F discards the sign extension from >>>.
	 */
	private static String convertToHex(byte[] data) { 
	    StringBuffer sb = new StringBuffer();
	    
	    int halfbyte,two_halfs;
	    
	    for (int i = 0; i < data.length; i++) { 
	        // high nibble first, then low nibble
	        halfbyte = (data[i] >>> 4) & 0x0F;
	        two_halfs = 0;
	        do { 
	            if ((0 <= halfbyte) && (halfbyte <= 9)) {
	            	sb.append( (char)( (int)('0') + halfbyte));
	            }
	            else {
	            	sb.append( (char)( (int)('a') + halfbyte - 10));
	            }
	            
	            halfbyte = (data[i] & 0x0F);        
	            two_halfs++;        
	        } while (two_halfs < 2); 
	    } 
	    
	    return sb.toString(); 
	} 
	
	public static String SHA1(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException  { 
        MessageDigest md;
        md = MessageDigest.getInstance("SHA-1");
        
        // ISO-8859-1 maps each char to one byte, so text.length() equals the byte count; the
        // 20-byte digest becomes 40 hex characters.
        md.update(text.getBytes("iso-8859-1"), 0, text.length()); 
        
        
        byte[] sha1hash = md.digest();
        return convertToHex(sha1hash); 
	} 

	
	// MicroTemplate Parsing method
	public static String GetXMLNode(String strChunk, String NodeKey) {
		try {
			int nStart = strChunk.indexOf(NodeKey);
			int nEnd = strChunk.indexOf("/" + NodeKey);
			
			if(nStart == -1 || nEnd == -1 || nEnd <= nStart) return "";
			
			// Skips one character after the key and drops one before the slash; for
			// "<name>Bob</name>" with key "name", nStart is 1 and nEnd is 10, giving substring(6,
			// 9) = "Bob". Any exception yields "".
			return strChunk.substring(nStart + NodeKey.length() + 1, nEnd - 1);
		}
		catch(Exception ex) {
			return "";
		}
		
	}
	
	/**
	 * Method to create a serial num from a string
	 * @param s string from which we get serial num
	 * @return  the serial num
	 */
	public static int getHash2Integer(String s) {
	    int hash = 0;
	    if (s.length() == 0) return hash;
	    for (int i = 0; i < s.length(); i++) {
	        // Computes hash*31 + char with int overflow, which matches String.hashCode; "ab" gives
	        // 97, then 97*31+98 = 3105. Empty text gives 0.
	        hash = ((hash << 5)  - hash) + s.charAt(i);
	        hash &= hash;
	    }
	    
	    return hash;
	}

	
	/**
	 * Decodes the resource as UTF-8 in 10240-char chunks; the stream is closed even when reading
	 * throws.
	 */
	public static String getStringFromRaw(Context context, int rawId) throws IOException     {
        InputStream is = context.getResources().openRawResource(rawId);
        Writer writer = new StringWriter();
        char[] buffer = new char[10240];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } finally {
            is.close();
        }
        return writer.toString();
    }
	
	
	
    /**
     * Decodes with the platform default charset and leaves the stream open for the caller to
     * close.
     */
    public static String convertStreamToString(InputStream is) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int i = is.read();
        
        while (i != -1) {
        	baos.write(i);
            i = is.read();
        }
        return baos.toString();
    }
    public static String getBoxUrlImage(String ImgURL) {
    	return getTypedUrlImage(ImgURL,"box");

    }
    
    /**
     * Inserts "_type" before the extension of the last segment. For "img/abc.jpg" with "box" the
     * result is "img/abc_box.jpg", and "img/abc" becomes "img/abc_box.png". lastIndexOf finds the
     * dot in the last segment, because that segment contains one.
     */
    public static  String getTypedUrlImage(String ImgURL, String type) {
    	String segments[] = ImgURL.split("/");
        
        StringBuilder url = new StringBuilder();
        if (segments[segments.length - 1].indexOf('.') == -1) {
            // if there is no file type, default is png
            url.append(ImgURL.toString()).append("_").append(type).append(".png");
        }
        else {
             int index = ImgURL.lastIndexOf(".");
             url.append(ImgURL.substring(0, index))
                .append("_").append(type).append(".")
                .append(ImgURL.substring(index + 1, ImgURL.length()));
        }
        return url.toString();
    }


    /**
     * Returns the user avatar domain from the application settings.
     * @param activity activity whose application holds the settings
     * @return the avatar domain
     */
	public static String getAvatarDomain(Activity activity) {
        // The cast requires the application to be a GAGApplication.
        GAGApplication application = (GAGApplication) activity.getApplication();
        return application.getAppComponent().appsetting().getUserAvatarDomain();
    }

	public static String NullToEmpty(String str) {
		if(str == null)
			return "";
		return str;
	}

}

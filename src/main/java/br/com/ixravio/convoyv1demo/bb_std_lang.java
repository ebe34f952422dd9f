/*
 * Runtime helpers: a stack of position strings that every wrapper pushes on entry and pops on each
 * return. Also reflection-based array length and resize, and string slice, split, replace and
 * blank-array helpers.
 */
package br.com.ixravio.convoyv1demo;

import java.lang.reflect.Array;
import java.util.ArrayList;

/**
 * Language support for the translated modules: the error-position stack and the array and string
 * helpers that the translated code calls.
 */
class bb_std_lang{
	static String errInfo="";
	static ArrayList<String> errStack=new ArrayList<String>();

	static void pushErr(){
		errStack.add(errInfo);
	}

	static void popErr(){
		// Each pushErr needs exactly one popErr on every return path; popping an empty stack
		// throws IndexOutOfBoundsException.
		errInfo=errStack.remove(errStack.size()-1);
	}

	static int arrayLength(Object array){
		return Array.getLength(array);
	}

	/**
	 * A new array of the same element type holding the old elements; new slots are 0 or null.
	 */
	static Object resizeArray(Object array,int length){
		Object result=Array.newInstance(array.getClass().getComponentType(),length);
		// Copies the shorter of the two lengths, so shrinking drops the tail.
		System.arraycopy(array,0,result,0,Math.min(Array.getLength(array),length));
		return result;
	}

	/**
	 * Each index is clamped into 0..length, a negative one counting from the end.
	 */
	static String slice(String str,int from,int to){
		int length=str.length();
		// Example: slice("convoy", -3, 100) gives from 3 and to 6, so the result is "voy".
		if(from<0) from=Math.max(0,from+length); else if(from>length) from=length;
		if(to<0) to=Math.max(0,to+length); else if(to>length) to=length;
		if(to<=from) return "";
		return str.substring(from,to);
	}

	/**
	 * Splits at each literal occurrence of separator, keeping empty pieces.
	 */
	static String[] split(String str,String separator){
		ArrayList<String> pieces=new ArrayList<String>();
		int start=0;
		int at=str.indexOf(separator,start);
		while(at!=-1){
			// Example: split("a,,b", ",") gives "a", "" and "b"; a trailing separator adds a final
			// empty piece.
			pieces.add(str.substring(start,at));
			start=at+separator.length();
			at=str.indexOf(separator,start);
		}
		pieces.add(str.substring(start));
		return pieces.toArray(new String[pieces.size()]);
	}

	static String replace(String str,String find,String with){
		// Replaces every literal occurrence, not a pattern.
		return str.replace(find,with);
	}

	static String[] stringArray(int length){
		String[] result=new String[length];
		// Slots start as empty strings rather than null.
		for(int i=0;i<length;i++) result[i]="";
		return result;
	}
}

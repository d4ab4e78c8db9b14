package omq.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;

import omq.api.logger.OmqLogger;

/**
 * This utility class contains common conversion methods used to
 * Object <-> byte[] / Object <-> BASE64 / byte[] <-> BASE64
 */
public class OMQConversions {
	/**
	 * Serializes the parameter in a byte array
	 * and returns that array
	 * @param o : object to be serialized
	 * @return the serialized object
	 * @throws IOException
	 */
	private static byte[] Object2ByteArray(Object o) 
		throws IOException{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(baos);
		oos.writeObject(o);
		OmqLogger.getInstance().info(
			"message length = " + baos.toByteArray().length
		);
		return baos.toByteArray();
	}
	
	/**
	 * Reverse of the above method
	 * reconstructs an object from byte array
	 * and returs that object
	 * @param ba : byte array representing a serialized object
	 * @return : deserialized object
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	private static Object ByteArray2Object(byte[] ba) 
		throws IOException, ClassNotFoundException
		{
			OmqLogger.getInstance().info(
					"message length = " + ba.length
				);			
			ByteArrayInputStream bais = new ByteArrayInputStream(ba);
			ObjectInputStream ois = new ObjectInputStream(bais);
			
			return ois.readObject();
		}
	
	/**
	 * Transforms the byte array in a BASE64 String
	 * @param ba : byte array to be transformed
	 * @return	BASE64 String representation of the byte array
	 */
	public static String ByteArray2Base64(byte[] ba){
		return Base64.getMimeEncoder().encodeToString(ba);
	}
	
	/**
	 * Reverse of the above method. Transforms the BASE64 string in a byte array
	 * @param base64str : the string to be transformed
	 * @return byte array representation of the BASE64 String
	 * @throws IOException : means the BASE64 string has not a correct format
	 */
	public static byte[] Base642ByteArray(String base64str) 
		throws IOException{
		try {
			return Base64.getMimeDecoder().decode(base64str);
		} catch (IllegalArgumentException e) {
			throw new IOException(e);
		}
	}
	
	/**
	 * serializes parameter in a byte array and
	 * transform that byte array in a BASE64 String
	 * @param obj : the object to be encoded
	 * @return a BASE64 string representing the serialized parameter
	 * @throws IOException if there's something wrong with serialization  
	 */
	public static String Object2Base64(Object obj) throws IOException{
		return ByteArray2Base64(Object2ByteArray(obj));
	}
	
	/**
	 * Reverse of Object2Base64. Transforms a BASE64 String to the object 
	 * that it represents
	 * @param str : the BASE64 String representation of the Object
	 * @return the deserialized Object
	 * @throws IOException : means the BASE64 string has not a correct format
	 * @throws ClassNotFoundException : means there's something wrong in deserialization process 
	 */
	public static Object Base642Object(String str)throws IOException, 
		ClassNotFoundException{
		return ByteArray2Object(Base642ByteArray(str));
	}
}

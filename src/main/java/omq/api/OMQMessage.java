package omq.api;

import java.io.IOException;

import omq.utils.OMQConversions;

/**
 * Structure of an OMQ message
 * message content is stored both as the original
 * byte array and as a string with the message content encoded in BASE64
 * 
 * 
 *
 */
public class OMQMessage {
    /**
     * the message type is an object that indicates the encoding used
     * to build the message body
     */
	OMQBodyType msgType;
	
	/**
	 * byte array representation of the (body of) the message
	 */
	byte[] msgByteArray;
	
	/**
	 * (body of) message represented as a BASE64 string
	 */
	String msgBase64;
	
	/**
	 * user name of user that initialized the message
	 */
	String msgSender = "";
	
	/**
	 * ID that indentifies a message
	 */
	String msgID = null;
	
	/**
	 * Base constructor for message sending thru OMQ API.
	 * Note : the body will be encoded in BASE64
	 * encoded TO BE SENT.
	 * 
	 * @param msgObject - object that contains the actual 
	 * neccessary info to be encoded and sent in the message body 
	 */
	public OMQMessage(Object msgObject) throws IOException{
		msgBase64 = OMQConversions.Object2Base64(msgObject);
		msgType = new OMQBodyTypeOther(); // initialize but untyped encoding scheme
		msgByteArray = OMQConversions.Base642ByteArray(msgBase64);
	}
	
	/**
	 * Base constructor for message sending thru OMQ API
	 *  encoded TO BE SENT.
	 * 
	 * @param ba - byte array of message body,
	 */
	public OMQMessage(byte[] ba) throws IOException{
		msgByteArray = ba;
		msgBase64 = OMQConversions.ByteArray2Base64(ba) ;
		msgType = new OMQBodyTypeOther(); // initialize but untyped encoding scheme
	}

	/**
	 * Base Constructor for message reciving thru OMQ API.
	 * encoded FROM BASE64.
	 * 
	 * @param bodyBase64 - base 64 string representing message body
	 * @param enc - encoding scheme of the BASE64 string parameter
	 * @param type - encoding scheme the body that was encoded in BASE64.
	 */
	public OMQMessage(String bodyBase64, OMQBodyEncodingBase64 enc, OMQBodyType type, String id, String sender) throws IOException{
		msgBase64 = bodyBase64;			
		msgByteArray = OMQConversions.Base642ByteArray(bodyBase64);
		msgSender = sender;
		msgType = type;		
		msgID = id;		
	}
	
	/**
	 * transforms BASE64 representation of body in actual object
	 * that is the payload of the message
	 * the returned object need to be casted accroding to
	 * the msgBodyType value
	 * 
	 * @return the deserialized message payload
	 * @throws ClassNotFoundException on transormation error (see OMQConversions class)
	 * @throws IOException on transormation error (see OMQConversions class)
	 */
	public Object getMsgBodyAsObject() throws IOException, ClassNotFoundException{
		return OMQConversions.Base642Object(msgBase64);
	}
	
	/**
	 * get body of message BASE64 encoded
	 * @return BASE64 representation of body
	 */
	public String getMsgBodyasBase64(){
		return msgBase64; 
	}
	
	/**
	 * get body of message as a byte array
	 * @return byte array of body
	 */
	public byte[] getMsgBodyasByteArray(){
		return msgByteArray; 
	}
	
	/**
	 * get type of body encoding scheme
	 * @return type of body encoding scheme
	 */
	public OMQBodyType getMsgType(){
		return msgType;
	}
	
	public String getMsgID(){
		return msgID;
	}
	
	public void setMsgID(String id){
		msgID = id;
	}
	
	public String getSender() {
		return msgSender;
	}

}

/**
 * Declares Java entry points to native routines, plus int constants for modes, write-protect
 * settings and result codes; each method after RY2_Find takes a ph argument.
 */
public class JRockey2
{
    /**
     * Runs once at class initialization, so the native methods are linked before any call; a
     * missing library makes loadLibrary throw UnsatisfiedLinkError.
     */
    static
    {
        System.loadLibrary("JRockey2");
    }
    
    public final static int AUTO_MODE=0;
    public final static int HID_MODE=-1;
    public final static int ROCKEY2_DISABLE_WRITE_PROTECT=0;
    public final static int ROCKEY2_ENSABLE_WRITE_PROTECT=1;
        
    public final static int RY2ERR_SUCCESS=0;
    /**
     * Every error code here has the high bit set, so each is a negative Java int; for example
     * 0xA0100001 is below zero, unlike RY2ERR_SUCCESS.
     */
    public final static int RY2ERR_NO_SUCH_DEVICE=0xA0100001;
    public final static int RY2ERR_NOT_OPENED_DEVICE=0xA0100002;
    public final static int RY2ERR_WRONG_UID=0xA0100003;
    public final static int RY2ERR_WRONG_INDEX=0xA0100004;
    public final static int RY2ERR_TOO_LONG_SEED=0xA0100005;
    public final static int RY2ERR_WRITE_PROTECT=0xA0100006;
    public final static int RY2ERR_OPEN_DEVICE=0xA0100007;
    public final static int RY2ERR_READ_REPORT=0xA0100008;
    public final static int RY2ERR_WRITE_REPORT=0xA0100009;
    public final static int RY2ERR_SETUP_DI_GET_DEVICE_INTERFACE_DETAIL=0xA010000A;
    public final static int RY2ERR_GET_ATTRIBUTES=0xA010000B;
    public final static int RY2ERR_GET_PREPARSED_DATA=0xA010000C;
    public final static int RY2ERR_GETCAPS=0xA010000D;
    public final static int RY2ERR_FREE_PREPARSED_DATA=0xA010000E;
    public final static int RY2ERR_FLUSH_QUEUE=0xA010000F;
    public final static int RY2ERR_SETUP_DI_CLASS_DEVS=0xA0100010;
    public final static int RY2ERR_GET_SERIAL=0xA0100011;
    public final static int RY2ERR_GET_PRODUCT_STRING=0xA0100012;
    public final static int RY2ERR_TOO_LONG_DEVICE_DETAIL=0xA0100013;
    public final static int RY2ERR_UNKNOWN_DEVICE=0xA0100020;
    public final static int RY2ERR_VERIFY=0xA0100021;
    public final static int RY2ERR_UNKNOWN_ERROR=0xA010FFFF;
    
    public native int RY2_Find();
    /**
     * Java passes int by value, so ph is an array, which lets native code store a value the caller
     * can read back.
     */
    public native int RY2_Open(int dwid,int mode,int ph[]);
    public native void RY2_Close(int ph);
    public native int RY2_GenUID(int ph,int sd[],byte output[],int len);
    public native int RY2_Read(int ph,int addr,byte buf[]);
    public native int RY2_Write(int ph,int addr,byte buf[]);
}

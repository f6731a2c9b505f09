/**
 * Tests one attached key: opening by an unknown versus known identifier, and writing then reading
 * back a block. Both tests share the key and the handle array ph, and each test opens and closes
 * the device itself.
 */
public class JRockey2Test
{
    JRockey2 key=new JRockey2();
    int ph[]=new int[1];

    public void testFindOpenClose()
    {
        assert key.RY2_Find()==1;
        assert key.RY2_Open(0x12,JRockey2.HID_MODE,ph)==JRockey2.RY2ERR_NO_SUCH_DEVICE;
        assert key.RY2_Open(0x11,JRockey2.HID_MODE,ph)==0;
        key.RY2_Close(ph[0]);
        // Reuses the handle after close to check that reads need an open device.
        assert key.RY2_Read(ph[0],0,new byte[4])==JRockey2.RY2ERR_NOT_OPENED_DEVICE;
    }

    public void testWriteReadGenUID()
    {
        byte buf[]=new byte[3],abc[]="abc".getBytes();
        int sd[]=new int[1];
        assert key.RY2_Open(0,JRockey2.AUTO_MODE,ph)==0;
        assert key.RY2_Write(ph[0],2,abc)==0;
        assert key.RY2_Read(ph[0],2,buf)==0 && new String(buf).equals("abc");
        assert key.RY2_GenUID(ph[0],sd,abc,JRockey2.ROCKEY2_ENSABLE_WRITE_PROTECT)==0 && sd[0]!=0;
        // Expects rejection because the preceding GenUID call enabled write protection.
        assert key.RY2_Write(ph[0],2,buf)==JRockey2.RY2ERR_WRITE_PROTECT;
        key.RY2_Close(ph[0]);
    }
}

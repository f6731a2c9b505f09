/** Finds, opens the first key, makes the UID from SEED, writes TEXT to block 0, reads it back. */
public class Example
{
    public static void main(String args[])
    {
        JRockey2 key=new JRockey2();
        int ph[]=new int[1],sd[]=new int[1];
        byte buf[]=args[1].getBytes();
        System.out.println("keys: "+key.RY2_Find());
        System.out.printf("open: %x%n",key.RY2_Open(0,JRockey2.AUTO_MODE,ph));
        System.out.printf("genuid: %x uid: %x%n",key.RY2_GenUID(ph[0],sd,args[0].getBytes(),JRockey2.ROCKEY2_DISABLE_WRITE_PROTECT),sd[0]);
        System.out.printf("write: %x%n",key.RY2_Write(ph[0],0,buf));
        buf=new byte[buf.length];
        System.out.printf("read: %x text: %s%n",key.RY2_Read(ph[0],0,buf),new String(buf));
        key.RY2_Close(ph[0]);
    }
}

// Stand-in for the common serial port class (android_serialport_api.SerialPort), whose native part sets the line
// (baud rate, parity, stop and data bits, flow control) with termios. The stand-in opens the device node for reading
// and writing and leaves the line as it is; a node that is missing or not readable and writable fails as the
// native open would.
package android_serialport_api;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class SerialPort {
    private final RandomAccessFile file;
    private final FileInputStream inputStream;
    private final FileOutputStream outputStream;

    /**
     * flags is ignored too: the node is always opened plainly read-write, where the library's
     * native open adds flags to its open mode.
     */
    public SerialPort(String device, int baudRate, int parity, int stopBits, int dataBits, int flags, int flowControl)
            throws SecurityException, IOException {
        File node = new File(device);
        if (!node.canRead() || !node.canWrite()) {
            throw new SecurityException("No read/write access to " + device);
        }
        file = new RandomAccessFile(node, "rw");
        FileDescriptor fd = file.getFD();
        inputStream = new FileInputStream(fd);
        outputStream = new FileOutputStream(fd);
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    public void close() {
        try {
            file.close();
        } catch (IOException ignored) {
        }
    }
}

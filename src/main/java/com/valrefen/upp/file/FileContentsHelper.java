package com.valrefen.upp.file;

import com.valrefen.logger.Logger;
import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.util.Base64;
import com.valrefen.poilib.util.ByteBuilder;
import com.valrefen.poilib.util.ByteScanner;
import com.valrefen.poilib.util.ImmutableByteBuffer;
import com.valrefen.upp.UppConstants;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageId;
import com.valrefen.upp.UppPayloadBuilder;

/**
 * Gathers a file from the device block by block. Call getNextRequestMessagePayload, then
 * parseResponseMessage, and repeat until it returns true; one instance serves one download only.
 */
public class FileContentsHelper {

   public static final String RBA_HOST_PREFIX = "/HOST/";
   public static final String FILE_MANIFEST_WITH_CHECKSUMS = "manifestcrc.txt";

   /**
    * Status values are the ASCII digit characters, not the numbers 0 to 3, because the status byte
    * is compared directly against them.
    */
   private static final int FILE_FOUND_STATUS = '0';
   private static final int FILE_NOT_FOUND_STATUS = '1';  // when you request a file that doesn't exist
   private static final int ERROR_WITH_BASE64_CONVERSION = '2';
   private static final int FORMAT_ERROR = '3';

   private final ByteBuilder builder;

   private final String filename;
   private final boolean addHostPrefix;
   private final boolean convertToBase64;
   private final Logger   logger;

   private int     currentBlock      = 0;
   private boolean hasHitEndOfResponse = false;

   public FileContentsHelper(final String filename, final boolean addHostPrefix, final boolean convertToBase64, final Logger logger) {
      this.builder = new ByteBuilder();
      // The stored filename already carries the prefix, so "config.txt" is requested as
      // "/HOST/config.txt".
      if(addHostPrefix) {
         this.filename = RBA_HOST_PREFIX + filename;
      } else {
         this.filename = filename;
      }
      this.addHostPrefix = addHostPrefix;
      this.convertToBase64 = convertToBase64;
      this.logger = logger;
   }

   public String getFilename() {
      return filename;
   }

   public boolean isAddHostPrefix() {
      return addHostPrefix;
   }

   public boolean isConvertToBase64() {
      return convertToBase64;
   }

   /**
    * Returns the bytes collected from all the blocks the host sent us.
    * @return the contents of the file we requested
    * @throws PoiLibFailureException if not all blocks have been read yet
    */
   public byte[] getFinalResponse() throws PoiLibFailureException {
      if(!hasHitEndOfResponse) {
         throw new PoiLibFailureException("Cannot get final file contents if we haven't hit the end of the file!", 3130);
      }
      return this.builder.toArray();
   }

   public byte[] getNextRequestMessagePayload() {
      // The first-request flag depends on currentBlock being 0. It stays true until a response has
      // been parsed and the block number it reports is not 0.
      return createGetFileContentsPayload(this.filename, this.currentBlock == 0, this.convertToBase64);
   }


   /**
    * On the first call to this method, we will know what the number of blocks we need to process will be.
    * We set the hasHitEndOfResponse boolean when appropriate. It tells our calling code to stop calling this
    * method as We have read all the bytes the host will give us.
    * @param message the UppMessage we received from the device
    * @return true if the last block has been read
    * @throws PoiLibFailureException On Errors we get back from the host when trying to get the file. If it is a
    *                               Base64  conversion issue, we throw a Base64ConversionException
    */
   public boolean parseResponseMessage(final UppMessage message)
         throws PoiLibFailureException {
      // A new request after the final block would append more bytes to the finished contents, so
      // it is refused.
      if(hasHitEndOfResponse) {
         throw new PoiLibFailureException("Cannot call parseMessageResponse after we have already read all the blocks!", 3130);
      }

      if(message.getId() != UppMessageId.GET_FILE_CONTENTS) {
         throw new PoiLibFailureException("Was expecting a file contents message but got something else!", 3130);
      }

      final ByteScanner scanner = new ByteScanner(message.getData(), UppConstants.UPP_CHARSET);
      final byte status = scanner.readByte(); // File Status
      // This runs before any fields are parsed, so an error status throws before the builder
      // changes and the contents gathered so far stay as they were.
      validateResponse(status);

      // Total Blocks (fields are separated by FS, 0x1C)
      final ImmutableByteBuffer totalBlocksBuff = scanner.readUntilByte((byte) 28);
      // The block count and block number come in as ASCII decimal digits, each ending at the next
      // FS byte.
      final int totalBlocks = totalBlocksBuff.parseAsciiInt(0, totalBlocksBuff.size());

      // Current Block Number
      final ImmutableByteBuffer currentBlocksBuff = scanner.readUntilByte((byte) 28);
      final int currentBlockNumber = currentBlocksBuff.parseAsciiInt(0, currentBlocksBuff.size());

      // Filename (not used)
      scanner.readUntilByte((byte) 28).parseAsString(UppConstants.UPP_CHARSET);

      // 2 unused bytes
      scanner.readByte();
      // One byte is read and then one is skipped; both are discarded, and only their position
      // matters for reaching the contents.
      scanner.skipBytes(1);

      // File contents
      final ImmutableByteBuffer fileData = scanner.readRestAsBuffer();

      // Convert from Base64 if needed then add the data to our internal byte builder
      if(convertToBase64) {
         // When the host sends Base64, each block is decoded separately, so every block has to be
         // complete Base64 in its own right.
         this.builder.add(Base64.decode(fileData.toArray(), 0));
      }else {
         this.builder.add(fileData);
      }

      this.logger.i(String.format("Done processing block %d out of %d", currentBlockNumber, totalBlocks));

      // if we hit the end of the file, set the boolean to true, so we know not to
      // call this method again.
      this.currentBlock = currentBlockNumber;
      // The end is detected only when the block number equals the total. A response with a block
      // number above the total never ends the transfer.
      if(totalBlocks == currentBlockNumber) {
         this.hasHitEndOfResponse = true;
         return true;
      }else {
         this.hasHitEndOfResponse = false;
         return  false;
      }
   }

   /**
    * Creates a byte array to request a file from the device.
    * @param filename to request
    * @param firstRequest true if this is the first block you are requesting.
    * @param binaryOrBase64 true if you want the host to convert the file to Base64 conversion for you.
    * @return the payload for the message.
    */
   private static byte[] createGetFileContentsPayload(String filename, boolean firstRequest, boolean binaryOrBase64) {
      // {FirstRequest}{FS}
      // {BinaryOrBase64}{FS}
      // {FileName}

      final UppPayloadBuilder builder = new UppPayloadBuilder();
      // The order of the fields is part of the message format: the first-request flag, then the
      // Base64 flag, then the filename.
      builder
            .add(firstRequest)
            .add(binaryOrBase64)
            .add(filename);
      return builder.build();
   }

   /**
    * Check the status code the host gives us when we request a file
    * @param status first field in the response
    * @throws PoiLibFailureException an Exception related to the status code
    */
   private static void validateResponse(final byte status) throws PoiLibFailureException {
      switch (status) {
         case            FILE_FOUND_STATUS: return;
         // Unlike the other errors, the not-found error carries no error code.
         case        FILE_NOT_FOUND_STATUS: throw new PoiLibFailureException("Could not find file!");
         // This error has its own exception type so callers can catch it and retry, for example
         // without Base64.
         case ERROR_WITH_BASE64_CONVERSION: throw new Base64ConversionException();
         case                FORMAT_ERROR : throw new PoiLibFailureException("Received format error!", 3130);
         default: throw new PoiLibFailureException("Received unexpected status code getting file contents: " + status, 3130);
      }
   }

   public static class Base64ConversionException extends PoiLibFailureException {

      public Base64ConversionException() {
         super("Could not convert the file to Base64!", 3130);
      }
   }

}

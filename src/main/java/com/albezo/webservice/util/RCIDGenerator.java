/*
 * Builds ids. The bit-packed ids combine the current time in milliseconds, a caller-supplied rId
 * and a rolling sequence. The class also makes rId and time-in-seconds strings, ids from a lazily
 * created Snowflake, and random ids from a pattern or with nine digits. The 64-bit and 32-bit
 * generators share one static sequence counter, so a call to either advances it for both.
 */
package com.albezo.webservice.util;

import android.util.Log;

import java.util.Random;

public class RCIDGenerator {
    private final static int EPOCH_BITS_32 = 20;
    private final static int RAND_ID_BITS_32 = 5;
    private final static int SEQUENCE_BITS_32 = 6;
    private final static int TOTAL_BITS_32 = 32;
    private final static int EPOCH_BITS_64 = 42;
    private final static int RAND_ID_BITS_64 = 10;
    private final static int SEQUENCE_BITS_64 = 12;
    private final static int TOTAL_BITS_64 = 64;
    /**
     * These work out to 4095 for 12 sequence bits and 63 for 6 bits.
     */
    private final static int maxSequence64 = (int) (Math.pow(2, SEQUENCE_BITS_64) - 1);
    private final static int maxSequence32 = (int) (Math.pow(2, SEQUENCE_BITS_32) - 1);
    private static int sequence = 0;
    private static Snowflake snowFlake = null;

    public static Long generate64BitID(Long rId) {
        // The increment happens before the check, so the first call uses 1 and the call after 4095
        // uses 0. Because the counter is shared, a value of 100 left by the 64-bit generator makes
        // the next 32-bit call go to 101, which is above 63, so it restarts at 0.
        if (++sequence > maxSequence64)
            sequence = 0;
        if (rId == null) {
            rId = 0L;
        }
        Long nextID;

        try {
            // The time is shifted left 22 bits, rId 12 bits and the sequence takes the low 12
            // bits. rId is not masked, so only values up to 1023 stay inside their 10-bit field.
            nextID = System.currentTimeMillis() << (TOTAL_BITS_64 - EPOCH_BITS_64)
                    | rId << (TOTAL_BITS_64 - EPOCH_BITS_64 - RAND_ID_BITS_64)
                    | sequence;
            // Negative results are negated so the id is returned as a positive number.
            if (nextID < 0)
                nextID = -1 * nextID;

        } catch (Exception e) {
            nextID = null;
            System.out.println("Exception occurred - " + e.getMessage());
        }
        // This is null if the packing threw; the AsString variant then returns "null", since
        // String.valueOf receives a null object.
        return nextID;
    }

    public static String generate64BitIDAsString(Long rId) {
        Long id = generate64BitID(rId);
        return String.valueOf(id);
    }

    public static Long generate32BitID(Long rId) {
        if (++sequence > maxSequence32)
            sequence = 0;
        if (rId == null) {
            rId = 0L;
        }
        int timeBit = EPOCH_BITS_32;
        int randomBit = RAND_ID_BITS_32;
        int sequenceBit = SEQUENCE_BITS_32;
        Long nextID;

        try {
            // rId is shifted 7 bits and time 12 bits. The time is not cut to 20 bits, so the
            // result uses more than 32 bits of the long.
            nextID = System.currentTimeMillis() << (TOTAL_BITS_32 - timeBit)
                    | rId << (TOTAL_BITS_32 - timeBit - randomBit)
                    | sequence;
            if (nextID < 0)
                nextID = -1 * nextID;

        } catch (Exception e) {
            nextID = null;
            System.out.println("Exception occurred - " + e.getMessage());
        }
        return nextID;
    }

    public static String generate32BitIDAsString(Long rId) {
        Long id = generate32BitID(rId);
        return String.valueOf(id);
    }

    public static String getEpochTime(Long rId) {
        long epoch = System.currentTimeMillis() / 1000;
        // For example, rId 7 gives "7-" followed by the current epoch seconds, and a null rId
        // gives a string starting with "null-".
        return rId + "-" + epoch;
    }

    public static String snowFlake32Bit() {
        // The generator is created on first use and reused for later calls.
        if (snowFlake == null) {
            snowFlake = new Snowflake();
        }
        long id = snowFlake.nextId();
        return String.valueOf(id < 0 ? -1 * id : id);
    }

    /**
     * <p>Generates a random ID following the given pattern, one character per position.
     * N stands for Number and it will take from 0~9
     * C stands for Alphabets and capital letters.
     * Any other character in the pattern is skipped.
     * <p><p>
     * e.g) pattern = "NNC" -> result = 12A, 34B, 59C
     */

    public static String generateRandomIDbyPatten (String pattern)
    {
        // The letter match is case-sensitive, so lowercase n or c is skipped; for example, the
        // pattern "N-C" yields two characters such as "4Q".
        Random rand = new Random();
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++)
        {
            //if the position == N, append random number
            if (pattern.charAt(i) == 'N')
            {
                buffer.append(rand.nextInt(10));
            }
            //if the position == C, append random Alphabet
            else if (pattern.charAt(i) == 'C')
            {
                //A-65, Z-90
                buffer.append((char)(rand.nextInt(26) + 'A'));
            }
        }
        Log.d("TAG", "generateRandomIDbyPatten: " + buffer.toString());
        return buffer.toString();
    }

    public static String generateRandomNumber (){
        Random rand = new Random();
        // nextInt(900000000) gives 0 to 899999999, so the result runs from 100000000 to 999999999
        // and always has nine digits.
        int number = rand.nextInt(900000000) + 100000000;
        return number + "";
    }

}

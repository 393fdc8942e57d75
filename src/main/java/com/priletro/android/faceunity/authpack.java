/*
 * Rebuilds a fixed 1232-byte array one byte at a time, testing each candidate value against a
 * 32-bit prefix of a SHA-1 hash of the whole array. sha1_32 hashes a byte array and packs the
 * first four digest bytes into a signed int, big-endian. generateAuthBytes calls it after every
 * trial write, so each check covers every byte already settled, the candidate itself, and all
 * later bytes, which are still zero. The loops depend on running in index order: moving one loop
 * or changing one earlier byte alters what every later hash is taken over. Nothing is kept between
 * calls, since each call allocates a new array and repeats all of the hashing.
 */
package com.priletro.android.faceunity;

import java.security.MessageDigest;

/**
 * Holds no fields, only two static methods, so it keeps no state between calls and needs no
 * instance.
 */
public class authpack {
    /**
     * Returns the first 32 bits of the array's SHA-1 digest as a signed int, or 0 if creating the
     * digest or hashing throws anything.
     */
    public static int sha1_32(byte[] theBytes) {
        try {
            // A fresh MessageDigest is created on every call, so no digest state is shared between
            // calls or threads. If the platform has no provider for "SHA1", the exception is
            // caught below and 0 is returned.
            MessageDigest aDigest = MessageDigest.getInstance("SHA1");
            // digest hashes the whole array in one pass and returns 20 bytes. Only the first four
            // are used, and the input array is only read.
            byte[] hashCodeBytes = aDigest.digest(theBytes);
            // The mask with 255 stops sign extension: byte -1 would widen to int -1 and flood the
            // upper bits, but masked it is 255. The four shifted parts occupy separate bits, so
            // adding them gives the same result as OR. Example: digest bytes 1, 2, 3, 4 give
            // 16777216 + 131072 + 768 + 4 = 16909060. A first digest byte of 128 or more sets the
            // sign bit, which is why many targets below are negative.
            return (hashCodeBytes[3] & 255) + ((hashCodeBytes[0] & 255) << 24) + ((hashCodeBytes[1] & 255) << 16) + ((hashCodeBytes[2] & 255) << 8);
        } catch (Exception ex) {
            // Any failure becomes 0. A caller comparing against a nonzero target then sees a
            // mismatch every time, so in generateAuthBytes each such loop runs to its last
            // candidate.
            return 0;
        }
    }

    // Rebuilds the package byte by byte: each byte takes the first value in its range
    // for which the first 32 bits of the SHA-1 over the whole array match the expected value.
    public static byte[] generateAuthBytes() {
        // Starts all zero. While byte k is being chosen, bytes k+1 through 1231 are still zero and
        // go into the hash too, so each target is compared against that exact state.
        byte[] authPackage = new byte[1232];
        // Byte 0 tries -53 through -35, which is 19 candidates. Each try costs one full SHA-1 pass
        // over all 1232 bytes.
        for (int index0 = -53; index0 < -34; index0++) {
            // The candidate is written before hashing so the digest sees it. Every range lies
            // inside -128..127, so the cast to byte never changes the value.
            authPackage[0] = (byte) index0;
            // The whole 32-bit prefix must match. If an earlier candidate in the range happened to
            // produce the same prefix, that earlier value would be the one kept.
            if (sha1_32(authPackage) == 1263213843) {
                // break leaves the matching value in place. Without it the loop would keep
                // overwriting the byte and byte 0 would end at -35, its last candidate.
                break;
            }
        }
        // Byte 1 tries 8 values, -105 through -98. The hash now covers byte 0 as fixed above, so
        // this target would not match if byte 0 changed.
        for (int index1 = -105; index1 < -97; index1++) {
            authPackage[1] = (byte) index1;
            if (sha1_32(authPackage) == -1525710059) {
                break;
            }
        }
        // Byte 2 has 19 candidates, 8 through 26. If none matches -1305254291, the loop runs out
        // and leaves 26 behind.
        for (int index2 = 8; index2 < 27; index2++) {
            authPackage[2] = (byte) index2;
            if (sha1_32(authPackage) == -1305254291) {
                break;
            }
        }
        for (int index3 = 19; index3 < 36; index3++) {
            authPackage[3] = (byte) index3;
            if (sha1_32(authPackage) == -1436277947) {
                break;
            }
        }
        // The range -8 to -1 ends just below zero, so the fallback is -1 and byte 4 never returns
        // to its initial zero.
        for (int index4 = -8; index4 < 0; index4++) {
            authPackage[4] = (byte) index4;
            if (sha1_32(authPackage) == 87154656) {
                break;
            }
        }
        // Only two candidates, -92 and -91. If -92 does not match, the byte stays -91 whatever the
        // hash gives.
        for (int index5 = -92; index5 < -90; index5++) {
            authPackage[5] = (byte) index5;
            if (sha1_32(authPackage) == -1504649379) {
                break;
            }
        }
        // Byte 6 is searched over 15 values from -25 to -11, costing at most 15 hash passes.
        for (int index6 = -25; index6 < -10; index6++) {
            authPackage[6] = (byte) index6;
            if (sha1_32(authPackage) == 1985779357) {
                break;
            }
        }
        for (int index7 = -74; index7 < -69; index7++) {
            authPackage[7] = (byte) index7;
            if (sha1_32(authPackage) == 1050293216) {
                break;
            }
        }
        // 14 candidates, -66 through -53. The fallback -53 is the last value written when no
        // prefix matches.
        for (int index8 = -66; index8 < -52; index8++) {
            authPackage[8] = (byte) index8;
            if (sha1_32(authPackage) == 212910483) {
                break;
            }
        }
        for (int index9 = -76; index9 < -68; index9++) {
            authPackage[9] = (byte) index9;
            if (sha1_32(authPackage) == -707176009) {
                break;
            }
        }
        // Byte 10 has 13 candidates from -58 to -46. The target is positive, so the matching
        // digest starts with a byte below 128.
        for (int index10 = -58; index10 < -45; index10++) {
            authPackage[10] = (byte) index10;
            if (sha1_32(authPackage) == 1423505334) {
                break;
            }
        }
        for (int index11 = 90; index11 < 112; index11++) {
            authPackage[11] = (byte) index11;
            if (sha1_32(authPackage) == -1930833600) {
                break;
            }
        }
        // 24 candidates from 54 to 77. This is one of the wider searches, costing up to 24 SHA-1
        // passes.
        for (int index12 = 54; index12 < 78; index12++) {
            authPackage[12] = (byte) index12;
            if (sha1_32(authPackage) == 769244548) {
                break;
            }
        }
        for (int index13 = -47; index13 < -35; index13++) {
            authPackage[13] = (byte) index13;
            if (sha1_32(authPackage) == 685543999) {
                break;
            }
        }
        // The range -4 to 15 crosses zero, so byte 14 can settle at 0, the value it already held
        // before the loop.
        for (int index14 = -4; index14 < 16; index14++) {
            authPackage[14] = (byte) index14;
            if (sha1_32(authPackage) == -665669079) {
                break;
            }
        }
        // The range holds only 86, so byte 15 is always 86. The hash and break change nothing
        // here, but the hash still costs one pass.
        for (int index15 = 86; index15 < 87; index15++) {
            authPackage[15] = (byte) index15;
            if (sha1_32(authPackage) == 1149004942) {
                break;
            }
        }
        // Byte 16 tries -48 through -35, 14 values, with -35 left in place if nothing matches
        // 795881900.
        for (int index16 = -48; index16 < -34; index16++) {
            authPackage[16] = (byte) index16;
            if (sha1_32(authPackage) == 795881900) {
                break;
            }
        }
        for (int index17 = -80; index17 < -65; index17++) {
            authPackage[17] = (byte) index17;
            if (sha1_32(authPackage) == 753374881) {
                break;
            }
        }
        // Starts at -128, the lowest byte value, and tries 19 values up to -110.
        for (int index18 = -128; index18 < -109; index18++) {
            authPackage[18] = (byte) index18;
            if (sha1_32(authPackage) == -344804455) {
                break;
            }
        }
        for (int index19 = 11; index19 < 27; index19++) {
            authPackage[19] = (byte) index19;
            if (sha1_32(authPackage) == -300125680) {
                break;
            }
        }
        // 11 candidates, 23 to 33. Byte 20 is hashed together with the 20 bytes fixed before it
        // and 1211 zero bytes after it.
        for (int index20 = 23; index20 < 34; index20++) {
            authPackage[20] = (byte) index20;
            if (sha1_32(authPackage) == -660686985) {
                break;
            }
        }
        for (int index21 = -72; index21 < -51; index21++) {
            authPackage[21] = (byte) index21;
            if (sha1_32(authPackage) == -1982209571) {
                break;
            }
        }
        // Byte 22 tries 42 through 54. A negative target like -1700947901 means the first digest
        // byte must be 128 or above.
        for (int index22 = 42; index22 < 55; index22++) {
            authPackage[22] = (byte) index22;
            if (sha1_32(authPackage) == -1700947901) {
                break;
            }
        }
        for (int index23 = -31; index23 < -4; index23++) {
            authPackage[23] = (byte) index23;
            if (sha1_32(authPackage) == -1779479292) {
                break;
            }
        }
        // 12 candidates from -91 to -80. The loop stops at the first prefix equal to 1266069729.
        for (int index24 = -91; index24 < -79; index24++) {
            authPackage[24] = (byte) index24;
            if (sha1_32(authPackage) == 1266069729) {
                break;
            }
        }
        for (int index25 = -56; index25 < -30; index25++) {
            authPackage[25] = (byte) index25;
            if (sha1_32(authPackage) == -1966073447) {
                break;
            }
        }
        // Two candidates, 16 and 17. If 16 misses, 17 stays regardless of its hash.
        for (int index26 = 16; index26 < 18; index26++) {
            authPackage[26] = (byte) index26;
            if (sha1_32(authPackage) == 182908340) {
                break;
            }
        }
        for (int index27 = 69; index27 < 94; index27++) {
            authPackage[27] = (byte) index27;
            if (sha1_32(authPackage) == -376746822) {
                break;
            }
        }
        // Byte 28 tries 12 values, -68 to -57. The fallback is -57.
        for (int index28 = -68; index28 < -56; index28++) {
            authPackage[28] = (byte) index28;
            if (sha1_32(authPackage) == 1534395356) {
                break;
            }
        }
        for (int index29 = 32; index29 < 52; index29++) {
            authPackage[29] = (byte) index29;
            if (sha1_32(authPackage) == -431647209) {
                break;
            }
        }
        // 13 candidates from -18 to -6. Byte 30 cannot reach zero, because the range stops at -6.
        for (int index30 = -18; index30 < -5; index30++) {
            authPackage[30] = (byte) index30;
            if (sha1_32(authPackage) == 546730771) {
                break;
            }
        }
        for (int index31 = -43; index31 < -30; index31++) {
            authPackage[31] = (byte) index31;
            if (sha1_32(authPackage) == 1414685219) {
                break;
            }
        }
        // Only 5 candidates, 15 to 19, so at most five SHA-1 passes are spent on byte 32.
        for (int index32 = 15; index32 < 20; index32++) {
            authPackage[32] = (byte) index32;
            if (sha1_32(authPackage) == -871436928) {
                break;
            }
        }
        // The range 119 to 127 stops before 128, so the int never wraps when cast to byte.
        for (int index33 = 119; index33 < 128; index33++) {
            authPackage[33] = (byte) index33;
            if (sha1_32(authPackage) == -641184754) {
                break;
            }
        }
        // The range -13 to 5 includes 0, so byte 34 may end at its initial value if that is the
        // first match.
        for (int index34 = -13; index34 < 6; index34++) {
            authPackage[34] = (byte) index34;
            if (sha1_32(authPackage) == 1548386386) {
                break;
            }
        }
        for (int index35 = 41; index35 < 58; index35++) {
            authPackage[35] = (byte) index35;
            if (sha1_32(authPackage) == -1296262900) {
                break;
            }
        }
        // 6 candidates, -118 to -113. The fallback -113 applies if -411760914 never appears.
        for (int index36 = -118; index36 < -112; index36++) {
            authPackage[36] = (byte) index36;
            if (sha1_32(authPackage) == -411760914) {
                break;
            }
        }
        for (int index37 = 71; index37 < 88; index37++) {
            authPackage[37] = (byte) index37;
            if (sha1_32(authPackage) == -1537159918) {
                break;
            }
        }
        // Byte 38 has 11 candidates, 70 through 80.
        for (int index38 = 70; index38 < 81; index38++) {
            authPackage[38] = (byte) index38;
            if (sha1_32(authPackage) == 100485077) {
                break;
            }
        }
        for (int index39 = -69; index39 < -51; index39++) {
            authPackage[39] = (byte) index39;
            if (sha1_32(authPackage) == -1555463620) {
                break;
            }
        }
        // 22 candidates, -111 to -90. The wider the range, the more hash passes this byte can
        // cost: up to 22.
        for (int index40 = -111; index40 < -89; index40++) {
            authPackage[40] = (byte) index40;
            if (sha1_32(authPackage) == 1658117963) {
                break;
            }
        }
        for (int index41 = 62; index41 < 85; index41++) {
            authPackage[41] = (byte) index41;
            if (sha1_32(authPackage) == 858306359) {
                break;
            }
        }
        // Byte 42 tries 55 through 75. The target 63146085 is positive, so the first digest byte
        // must be below 128.
        for (int index42 = 55; index42 < 76; index42++) {
            authPackage[42] = (byte) index42;
            if (sha1_32(authPackage) == 63146085) {
                break;
            }
        }
        for (int index43 = 15; index43 < 40; index43++) {
            authPackage[43] = (byte) index43;
            if (sha1_32(authPackage) == 435117386) {
                break;
            }
        }
        // 19 candidates from 9 to 27. If none matches, 27 stays.
        for (int index44 = 9; index44 < 28; index44++) {
            authPackage[44] = (byte) index44;
            if (sha1_32(authPackage) == 1725305305) {
                break;
            }
        }
        for (int index45 = 72; index45 < 83; index45++) {
            authPackage[45] = (byte) index45;
            if (sha1_32(authPackage) == -1132211185) {
                break;
            }
        }
        // Byte 46 tries -118 through -99, 20 values in all.
        for (int index46 = -118; index46 < -98; index46++) {
            authPackage[46] = (byte) index46;
            if (sha1_32(authPackage) == 785225277) {
                break;
            }
        }
        for (int index47 = 44; index47 < 68; index47++) {
            authPackage[47] = (byte) index47;
            if (sha1_32(authPackage) == 1046074101) {
                break;
            }
        }
        // Starts at 1, so zero is never tried for byte 48. There are 23 candidates, up to 23.
        for (int index48 = 1; index48 < 24; index48++) {
            authPackage[48] = (byte) index48;
            if (sha1_32(authPackage) == -707148557) {
                break;
            }
        }
        for (int index49 = 15; index49 < 30; index49++) {
            authPackage[49] = (byte) index49;
            if (sha1_32(authPackage) == 2028735350) {
                break;
            }
        }
        // 17 candidates from 31 to 47, with 47 as the fallback.
        for (int index50 = 31; index50 < 48; index50++) {
            authPackage[50] = (byte) index50;
            if (sha1_32(authPackage) == 415206499) {
                break;
            }
        }
        for (int index51 = 92; index51 < 103; index51++) {
            authPackage[51] = (byte) index51;
            if (sha1_32(authPackage) == -641963960) {
                break;
            }
        }
        // Byte 52 has 23 candidates from -87 to -65.
        for (int index52 = -87; index52 < -64; index52++) {
            authPackage[52] = (byte) index52;
            if (sha1_32(authPackage) == -2011486920) {
                break;
            }
        }
        // The range -5 to 1 spans zero. If every earlier candidate misses, 0 is tried sixth and 1
        // last.
        for (int index53 = -5; index53 < 2; index53++) {
            authPackage[53] = (byte) index53;
            if (sha1_32(authPackage) == -979381398) {
                break;
            }
        }
        // 27 candidates from 53 to 79, one of the larger searches here.
        for (int index54 = 53; index54 < 80; index54++) {
            authPackage[54] = (byte) index54;
            if (sha1_32(authPackage) == 468829301) {
                break;
            }
        }
        for (int index55 = 30; index55 < 39; index55++) {
            authPackage[55] = (byte) index55;
            if (sha1_32(authPackage) == 1939485129) {
                break;
            }
        }
        // Only 126 and 127, the top two byte values. A miss on 126 leaves 127.
        for (int index56 = 126; index56 < 128; index56++) {
            authPackage[56] = (byte) index56;
            if (sha1_32(authPackage) == -396513894) {
                break;
            }
        }
        for (int index57 = 22; index57 < 32; index57++) {
            authPackage[57] = (byte) index57;
            if (sha1_32(authPackage) == 449967874) {
                break;
            }
        }
        // Byte 58 tries 8 values, -87 to -80.
        for (int index58 = -87; index58 < -79; index58++) {
            authPackage[58] = (byte) index58;
            if (sha1_32(authPackage) == -162458014) {
                break;
            }
        }
        // Starts at 0, so the first try writes the same zero the array already held and hashes
        // that state.
        for (int index59 = 0; index59 < 15; index59++) {
            authPackage[59] = (byte) index59;
            if (sha1_32(authPackage) == 582931455) {
                break;
            }
        }
        // 17 candidates from 2 to 18. Byte 60 never tries 0 or 1.
        for (int index60 = 2; index60 < 19; index60++) {
            authPackage[60] = (byte) index60;
            if (sha1_32(authPackage) == 1071416052) {
                break;
            }
        }
        for (int index61 = -54; index61 < -41; index61++) {
            authPackage[61] = (byte) index61;
            if (sha1_32(authPackage) == 721517181) {
                break;
            }
        }
        // Starts at -128 and tries 14 values up to -115.
        for (int index62 = -128; index62 < -114; index62++) {
            authPackage[62] = (byte) index62;
            if (sha1_32(authPackage) == 1736439048) {
                break;
            }
        }
        for (int index63 = 27; index63 < 41; index63++) {
            authPackage[63] = (byte) index63;
            if (sha1_32(authPackage) == 752657822) {
                break;
            }
        }
        // Only 4 candidates, 41 to 44. At most four hashes are spent on byte 64.
        for (int index64 = 41; index64 < 45; index64++) {
            authPackage[64] = (byte) index64;
            if (sha1_32(authPackage) == 1110148190) {
                break;
            }
        }
        for (int index65 = -128; index65 < -117; index65++) {
            authPackage[65] = (byte) index65;
            if (sha1_32(authPackage) == -1901714007) {
                break;
            }
        }
        // 18 candidates, -41 through -24, with -24 left if none matches.
        for (int index66 = -41; index66 < -23; index66++) {
            authPackage[66] = (byte) index66;
            if (sha1_32(authPackage) == 139878411) {
                break;
            }
        }
        for (int index67 = 37; index67 < 50; index67++) {
            authPackage[67] = (byte) index67;
            if (sha1_32(authPackage) == -406223479) {
                break;
            }
        }
        // Byte 68 starts at -128 and has 19 candidates, ending at -110.
        for (int index68 = -128; index68 < -109; index68++) {
            authPackage[68] = (byte) index68;
            if (sha1_32(authPackage) == -1823106112) {
                break;
            }
        }
        // A single candidate, 98, so byte 69 is always 98.
        for (int index69 = 98; index69 < 99; index69++) {
            authPackage[69] = (byte) index69;
            if (sha1_32(authPackage) == 1320396300) {
                break;
            }
        }
        // 21 candidates from -57 to -37.
        for (int index70 = -57; index70 < -36; index70++) {
            authPackage[70] = (byte) index70;
            if (sha1_32(authPackage) == 1938510400) {
                break;
            }
        }
        for (int index71 = -55; index71 < -33; index71++) {
            authPackage[71] = (byte) index71;
            if (sha1_32(authPackage) == 672696915) {
                break;
            }
        }
        // Byte 72 tries 27 through 45, 19 values.
        for (int index72 = 27; index72 < 46; index72++) {
            authPackage[72] = (byte) index72;
            if (sha1_32(authPackage) == 1474849632) {
                break;
            }
        }
        for (int index73 = -88; index73 < -77; index73++) {
            authPackage[73] = (byte) index73;
            if (sha1_32(authPackage) == 2082724812) {
                break;
            }
        }
        // 19 candidates from -65 to -47, with -47 as the fallback.
        for (int index74 = -65; index74 < -46; index74++) {
            authPackage[74] = (byte) index74;
            if (sha1_32(authPackage) == -114940956) {
                break;
            }
        }
        for (int index75 = 60; index75 < 74; index75++) {
            authPackage[75] = (byte) index75;
            if (sha1_32(authPackage) == -51872902) {
                break;
            }
        }
        // 20 candidates from 88 to 107. The target is negative, so the digest's first byte must be
        // 128 or more.
        for (int index76 = 88; index76 < 108; index76++) {
            authPackage[76] = (byte) index76;
            if (sha1_32(authPackage) == -2020191360) {
                break;
            }
        }
        for (int index77 = -78; index77 < -62; index77++) {
            authPackage[77] = (byte) index77;
            if (sha1_32(authPackage) == -351808903) {
                break;
            }
        }
        // Byte 78 has 22 candidates, 3 through 24.
        for (int index78 = 3; index78 < 25; index78++) {
            authPackage[78] = (byte) index78;
            if (sha1_32(authPackage) == 2100520722) {
                break;
            }
        }
        for (int index79 = -97; index79 < -81; index79++) {
            authPackage[79] = (byte) index79;
            if (sha1_32(authPackage) == -1318258772) {
                break;
            }
        }
        // 9 candidates, 49 to 57. The target -2057085395 is close to the int minimum, which means
        // a first digest byte near 128.
        for (int index80 = 49; index80 < 58; index80++) {
            authPackage[80] = (byte) index80;
            if (sha1_32(authPackage) == -2057085395) {
                break;
            }
        }
        for (int index81 = 11; index81 < 36; index81++) {
            authPackage[81] = (byte) index81;
            if (sha1_32(authPackage) == 1544065187) {
                break;
            }
        }
        // 21 candidates, 7 to 27. The fallback is 27.
        for (int index82 = 7; index82 < 28; index82++) {
            authPackage[82] = (byte) index82;
            if (sha1_32(authPackage) == 1698792121) {
                break;
            }
        }
        for (int index83 = 73; index83 < 91; index83++) {
            authPackage[83] = (byte) index83;
            if (sha1_32(authPackage) == -1901797957) {
                break;
            }
        }
        // Byte 84 tries 24 values from -75 to -52.
        for (int index84 = -75; index84 < -51; index84++) {
            authPackage[84] = (byte) index84;
            if (sha1_32(authPackage) == 209803090) {
                break;
            }
        }
        for (int index85 = -93; index85 < -89; index85++) {
            authPackage[85] = (byte) index85;
            if (sha1_32(authPackage) == 1088207884) {
                break;
            }
        }
        // 23 candidates from 75 to 97. These 23 hash passes all see bytes 0 to 85 as already
        // fixed.
        for (int index86 = 75; index86 < 98; index86++) {
            authPackage[86] = (byte) index86;
            if (sha1_32(authPackage) == -1099908722) {
                break;
            }
        }
        for (int index87 = -21; index87 < -2; index87++) {
            authPackage[87] = (byte) index87;
            if (sha1_32(authPackage) == 1506318353) {
                break;
            }
        }
        // Byte 88 has 14 candidates, 77 through 90.
        for (int index88 = 77; index88 < 91; index88++) {
            authPackage[88] = (byte) index88;
            if (sha1_32(authPackage) == -903157819) {
                break;
            }
        }
        for (int index89 = -126; index89 < -117; index89++) {
            authPackage[89] = (byte) index89;
            if (sha1_32(authPackage) == -747986916) {
                break;
            }
        }
        // 23 candidates, -37 to -15. The range never reaches zero.
        for (int index90 = -37; index90 < -14; index90++) {
            authPackage[90] = (byte) index90;
            if (sha1_32(authPackage) == -2045811012) {
                break;
            }
        }
        for (int index91 = -104; index91 < -86; index91++) {
            authPackage[91] = (byte) index91;
            if (sha1_32(authPackage) == 1490305340) {
                break;
            }
        }
        // Byte 92 tries 42 to 58, 17 values.
        for (int index92 = 42; index92 < 59; index92++) {
            authPackage[92] = (byte) index92;
            if (sha1_32(authPackage) == 1707303595) {
                break;
            }
        }
        for (int index93 = 29; index93 < 40; index93++) {
            authPackage[93] = (byte) index93;
            if (sha1_32(authPackage) == -1813836313) {
                break;
            }
        }
        // 14 candidates from 66 to 79, with 79 kept if no prefix equals -723914060.
        for (int index94 = 66; index94 < 80; index94++) {
            authPackage[94] = (byte) index94;
            if (sha1_32(authPackage) == -723914060) {
                break;
            }
        }
        for (int index95 = -84; index95 < -54; index95++) {
            authPackage[95] = (byte) index95;
            if (sha1_32(authPackage) == 1404039541) {
                break;
            }
        }
        // 12 candidates, -43 to -32.
        for (int index96 = -43; index96 < -31; index96++) {
            authPackage[96] = (byte) index96;
            if (sha1_32(authPackage) == 69666264) {
                break;
            }
        }
        for (int index97 = -52; index97 < -39; index97++) {
            authPackage[97] = (byte) index97;
            if (sha1_32(authPackage) == -100993696) {
                break;
            }
        }
        // Byte 98 searches 24 values from -35 to -12.
        for (int index98 = -35; index98 < -11; index98++) {
            authPackage[98] = (byte) index98;
            if (sha1_32(authPackage) == 197301759) {
                break;
            }
        }
        for (int index99 = -21; index99 < -14; index99++) {
            authPackage[99] = (byte) index99;
            if (sha1_32(authPackage) == 1434435006) {
                break;
            }
        }
        // 17 candidates, -123 to -107, with -107 as the fallback.
        for (int index100 = -123; index100 < -106; index100++) {
            authPackage[100] = (byte) index100;
            if (sha1_32(authPackage) == -672499929) {
                break;
            }
        }
        // The range -2 to 14 crosses zero, so 0 is the third candidate tried.
        for (int index101 = -2; index101 < 15; index101++) {
            authPackage[101] = (byte) index101;
            if (sha1_32(authPackage) == 25798648) {
                break;
            }
        }
        // 18 candidates, 57 to 74.
        for (int index102 = 57; index102 < 75; index102++) {
            authPackage[102] = (byte) index102;
            if (sha1_32(authPackage) == -90457699) {
                break;
            }
        }
        for (int index103 = 16; index103 < 35; index103++) {
            authPackage[103] = (byte) index103;
            if (sha1_32(authPackage) == 179890533) {
                break;
            }
        }
        // Byte 104 tries 12 values, -49 to -38.
        for (int index104 = -49; index104 < -37; index104++) {
            authPackage[104] = (byte) index104;
            if (sha1_32(authPackage) == -1853414532) {
                break;
            }
        }
        for (int index105 = -29; index105 < -4; index105++) {
            authPackage[105] = (byte) index105;
            if (sha1_32(authPackage) == 1914153855) {
                break;
            }
        }
        // The range -7 to 6 is centred near zero, 14 candidates in all, so byte 106 may settle at
        // 0.
        for (int index106 = -7; index106 < 7; index106++) {
            authPackage[106] = (byte) index106;
            if (sha1_32(authPackage) == -525633291) {
                break;
            }
        }
        for (int index107 = 68; index107 < 72; index107++) {
            authPackage[107] = (byte) index107;
            if (sha1_32(authPackage) == -446782995) {
                break;
            }
        }
        // 7 candidates, -115 through -109.
        for (int index108 = -115; index108 < -108; index108++) {
            authPackage[108] = (byte) index108;
            if (sha1_32(authPackage) == 655228937) {
                break;
            }
        }
        for (int index109 = 11; index109 < 27; index109++) {
            authPackage[109] = (byte) index109;
            if (sha1_32(authPackage) == 58931068) {
                break;
            }
        }
        // Byte 110 has 11 candidates from -123 to -113.
        for (int index110 = -123; index110 < -112; index110++) {
            authPackage[110] = (byte) index110;
            if (sha1_32(authPackage) == 1411919962) {
                break;
            }
        }
        for (int index111 = -105; index111 < -93; index111++) {
            authPackage[111] = (byte) index111;
            if (sha1_32(authPackage) == -357020608) {
                break;
            }
        }
        // 23 candidates, 86 to 108. The fallback 108 stays if -90547514 is never produced.
        for (int index112 = 86; index112 < 109; index112++) {
            authPackage[112] = (byte) index112;
            if (sha1_32(authPackage) == -90547514) {
                break;
            }
        }
        for (int index113 = 11; index113 < 30; index113++) {
            authPackage[113] = (byte) index113;
            if (sha1_32(authPackage) == 1071692171) {
                break;
            }
        }
        // Byte 114 tries 37 through 56, 20 values.
        for (int index114 = 37; index114 < 57; index114++) {
            authPackage[114] = (byte) index114;
            if (sha1_32(authPackage) == 530730056) {
                break;
            }
        }
        for (int index115 = -128; index115 < -106; index115++) {
            authPackage[115] = (byte) index115;
            if (sha1_32(authPackage) == -1085798203) {
                break;
            }
        }
        // 19 candidates, -40 to -22.
        for (int index116 = -40; index116 < -21; index116++) {
            authPackage[116] = (byte) index116;
            if (sha1_32(authPackage) == -371469890) {
                break;
            }
        }
        for (int index117 = -128; index117 < -115; index117++) {
            authPackage[117] = (byte) index117;
            if (sha1_32(authPackage) == 924561497) {
                break;
            }
        }
        // 16 candidates from -97 to -82.
        for (int index118 = -97; index118 < -81; index118++) {
            authPackage[118] = (byte) index118;
            if (sha1_32(authPackage) == 2066634372) {
                break;
            }
        }
        for (int index119 = 3; index119 < 13; index119++) {
            authPackage[119] = (byte) index119;
            if (sha1_32(authPackage) == 71952507) {
                break;
            }
        }
        // Byte 120 has 13 candidates, -93 through -81.
        for (int index120 = -93; index120 < -80; index120++) {
            authPackage[120] = (byte) index120;
            if (sha1_32(authPackage) == 2037270366) {
                break;
            }
        }
        for (int index121 = 109; index121 < 126; index121++) {
            authPackage[121] = (byte) index121;
            if (sha1_32(authPackage) == -75904147) {
                break;
            }
        }
        // 17 candidates, -85 to -69, with -69 kept on a miss.
        for (int index122 = -85; index122 < -68; index122++) {
            authPackage[122] = (byte) index122;
            if (sha1_32(authPackage) == -1073226329) {
                break;
            }
        }
        for (int index123 = -106; index123 < -88; index123++) {
            authPackage[123] = (byte) index123;
            if (sha1_32(authPackage) == -861745687) {
                break;
            }
        }
        // 10 candidates, -123 to -114.
        for (int index124 = -123; index124 < -113; index124++) {
            authPackage[124] = (byte) index124;
            if (sha1_32(authPackage) == -1883626373) {
                break;
            }
        }
        for (int index125 = 29; index125 < 44; index125++) {
            authPackage[125] = (byte) index125;
            if (sha1_32(authPackage) == -184474540) {
                break;
            }
        }
        // Byte 126 tries 13 values from -117 to -105.
        for (int index126 = -117; index126 < -104; index126++) {
            authPackage[126] = (byte) index126;
            if (sha1_32(authPackage) == -1467283145) {
                break;
            }
        }
        for (int index127 = -122; index127 < -108; index127++) {
            authPackage[127] = (byte) index127;
            if (sha1_32(authPackage) == 1042806543) {
                break;
            }
        }
        // 7 candidates, -110 to -104.
        for (int index128 = -110; index128 < -103; index128++) {
            authPackage[128] = (byte) index128;
            if (sha1_32(authPackage) == 921372815) {
                break;
            }
        }
        for (int index129 = -27; index129 < -11; index129++) {
            authPackage[129] = (byte) index129;
            if (sha1_32(authPackage) == -373678138) {
                break;
            }
        }
        // 15 candidates, 98 through 112.
        for (int index130 = 98; index130 < 113; index130++) {
            authPackage[130] = (byte) index130;
            if (sha1_32(authPackage) == -215900778) {
                break;
            }
        }
        // The only candidate is 18, so byte 131 is fixed at 18 whatever the hash gives.
        for (int index131 = 18; index131 < 19; index131++) {
            authPackage[131] = (byte) index131;
            if (sha1_32(authPackage) == 1661808404) {
                break;
            }
        }
        // 16 candidates from -98 to -83.
        for (int index132 = -98; index132 < -82; index132++) {
            authPackage[132] = (byte) index132;
            if (sha1_32(authPackage) == -1550818019) {
                break;
            }
        }
        for (int index133 = -104; index133 < -92; index133++) {
            authPackage[133] = (byte) index133;
            if (sha1_32(authPackage) == -1904577461) {
                break;
            }
        }
        // Byte 134 has 25 candidates, -104 to -80, one of the wider searches.
        for (int index134 = -104; index134 < -79; index134++) {
            authPackage[134] = (byte) index134;
            if (sha1_32(authPackage) == 1426578239) {
                break;
            }
        }
        for (int index135 = 60; index135 < 77; index135++) {
            authPackage[135] = (byte) index135;
            if (sha1_32(authPackage) == -1491446295) {
                break;
            }
        }
        // 10 candidates, 118 to 127. The range ends at the top byte value, so nothing wraps.
        for (int index136 = 118; index136 < 128; index136++) {
            authPackage[136] = (byte) index136;
            if (sha1_32(authPackage) == -1220857181) {
                break;
            }
        }
        for (int index137 = -86; index137 < -62; index137++) {
            authPackage[137] = (byte) index137;
            if (sha1_32(authPackage) == -666771169) {
                break;
            }
        }
        // 13 candidates, -30 through -18.
        for (int index138 = -30; index138 < -17; index138++) {
            authPackage[138] = (byte) index138;
            if (sha1_32(authPackage) == 807129182) {
                break;
            }
        }
        for (int index139 = -57; index139 < -51; index139++) {
            authPackage[139] = (byte) index139;
            if (sha1_32(authPackage) == -1021899078) {
                break;
            }
        }
        // The range -9 to 8 spans zero with 18 candidates, and 0 is the tenth one tried.
        for (int index140 = -9; index140 < 9; index140++) {
            authPackage[140] = (byte) index140;
            if (sha1_32(authPackage) == -2146300725) {
                break;
            }
        }
        for (int index141 = 32; index141 < 57; index141++) {
            authPackage[141] = (byte) index141;
            if (sha1_32(authPackage) == 57710971) {
                break;
            }
        }
        // Byte 142 tries 18 values from -101 to -84.
        for (int index142 = -101; index142 < -83; index142++) {
            authPackage[142] = (byte) index142;
            if (sha1_32(authPackage) == 1122872573) {
                break;
            }
        }
        for (int index143 = -90; index143 < -65; index143++) {
            authPackage[143] = (byte) index143;
            if (sha1_32(authPackage) == 1238959572) {
                break;
            }
        }
        // 18 candidates, -6 to 11. Zero lies inside the range.
        for (int index144 = -6; index144 < 12; index144++) {
            authPackage[144] = (byte) index144;
            if (sha1_32(authPackage) == 1445930268) {
                break;
            }
        }
        for (int index145 = 1; index145 < 7; index145++) {
            authPackage[145] = (byte) index145;
            if (sha1_32(authPackage) == 459234045) {
                break;
            }
        }
        // 10 candidates, 31 to 40.
        for (int index146 = 31; index146 < 41; index146++) {
            authPackage[146] = (byte) index146;
            if (sha1_32(authPackage) == -577072238) {
                break;
            }
        }
        for (int index147 = -47; index147 < -35; index147++) {
            authPackage[147] = (byte) index147;
            if (sha1_32(authPackage) == 187155136) {
                break;
            }
        }
        // Byte 148 has 25 candidates, 24 through 48.
        for (int index148 = 24; index148 < 49; index148++) {
            authPackage[148] = (byte) index148;
            if (sha1_32(authPackage) == -1903372349) {
                break;
            }
        }
        for (int index149 = 50; index149 < 57; index149++) {
            authPackage[149] = (byte) index149;
            if (sha1_32(authPackage) == -1522052737) {
                break;
            }
        }
        // 29 candidates, 28 to 56, the widest range so far, costing up to 29 SHA-1 passes.
        for (int index150 = 28; index150 < 57; index150++) {
            authPackage[150] = (byte) index150;
            if (sha1_32(authPackage) == -1771251872) {
                break;
            }
        }
        // The target equals the one just used for byte 150. Writing 0 here restores exactly the
        // array that loop left, so if byte 150 ended on a match, byte 151 matches at 0 at the
        // latest. A value from -5 to -1 would only be kept if it happened to match first.
        for (int index151 = -5; index151 < 8; index151++) {
            authPackage[151] = (byte) index151;
            if (sha1_32(authPackage) == -1771251872) {
                break;
            }
        }
        // Byte 152 tries 7 values, -14 to -8.
        for (int index152 = -14; index152 < -7; index152++) {
            authPackage[152] = (byte) index152;
            if (sha1_32(authPackage) == -1002754543) {
                break;
            }
        }
        for (int index153 = 22; index153 < 29; index153++) {
            authPackage[153] = (byte) index153;
            if (sha1_32(authPackage) == -242523783) {
                break;
            }
        }
        // 11 candidates, 39 through 49.
        for (int index154 = 39; index154 < 50; index154++) {
            authPackage[154] = (byte) index154;
            if (sha1_32(authPackage) == -715706879) {
                break;
            }
        }
        for (int index155 = 24; index155 < 38; index155++) {
            authPackage[155] = (byte) index155;
            if (sha1_32(authPackage) == 1268423909) {
                break;
            }
        }
        // 21 candidates from 94 to 114.
        for (int index156 = 94; index156 < 115; index156++) {
            authPackage[156] = (byte) index156;
            if (sha1_32(authPackage) == 1517710411) {
                break;
            }
        }
        for (int index157 = -18; index157 < -2; index157++) {
            authPackage[157] = (byte) index157;
            if (sha1_32(authPackage) == -1217791627) {
                break;
            }
        }
        // Byte 158 has 17 candidates, 26 to 42.
        for (int index158 = 26; index158 < 43; index158++) {
            authPackage[158] = (byte) index158;
            if (sha1_32(authPackage) == -720322371) {
                break;
            }
        }
        for (int index159 = -63; index159 < -34; index159++) {
            authPackage[159] = (byte) index159;
            if (sha1_32(authPackage) == -592549086) {
                break;
            }
        }
        // Only 5 candidates, -29 to -25.
        for (int index160 = -29; index160 < -24; index160++) {
            authPackage[160] = (byte) index160;
            if (sha1_32(authPackage) == -1953379320) {
                break;
            }
        }
        for (int index161 = 95; index161 < 118; index161++) {
            authPackage[161] = (byte) index161;
            if (sha1_32(authPackage) == -936326803) {
                break;
            }
        }
        // 23 candidates, -24 through -2. The loop stops before -1, so the fallback is -2.
        for (int index162 = -24; index162 < -1; index162++) {
            authPackage[162] = (byte) index162;
            if (sha1_32(authPackage) == 1857370062) {
                break;
            }
        }
        for (int index163 = 53; index163 < 62; index163++) {
            authPackage[163] = (byte) index163;
            if (sha1_32(authPackage) == -1328720145) {
                break;
            }
        }
        // Byte 164 tries 14 values, 63 to 76.
        for (int index164 = 63; index164 < 77; index164++) {
            authPackage[164] = (byte) index164;
            if (sha1_32(authPackage) == -449742660) {
                break;
            }
        }
        for (int index165 = -71; index165 < -53; index165++) {
            authPackage[165] = (byte) index165;
            if (sha1_32(authPackage) == 1203755912) {
                break;
            }
        }
        // 10 candidates, 54 to 63.
        for (int index166 = 54; index166 < 64; index166++) {
            authPackage[166] = (byte) index166;
            if (sha1_32(authPackage) == 1785058473) {
                break;
            }
        }
        for (int index167 = 80; index167 < 100; index167++) {
            authPackage[167] = (byte) index167;
            if (sha1_32(authPackage) == 256486724) {
                break;
            }
        }
        // 19 candidates from -109 to -91.
        for (int index168 = -109; index168 < -90; index168++) {
            authPackage[168] = (byte) index168;
            if (sha1_32(authPackage) == -1467789877) {
                break;
            }
        }
        for (int index169 = -118; index169 < -112; index169++) {
            authPackage[169] = (byte) index169;
            if (sha1_32(authPackage) == 1244772341) {
                break;
            }
        }
        // Byte 170 has 21 candidates, 64 to 84.
        for (int index170 = 64; index170 < 85; index170++) {
            authPackage[170] = (byte) index170;
            if (sha1_32(authPackage) == 1266398720) {
                break;
            }
        }
        // Only -37 is in range, so byte 171 is always -37.
        for (int index171 = -37; index171 < -36; index171++) {
            authPackage[171] = (byte) index171;
            if (sha1_32(authPackage) == 1881363199) {
                break;
            }
        }
        // 21 candidates, 62 to 82.
        for (int index172 = 62; index172 < 83; index172++) {
            authPackage[172] = (byte) index172;
            if (sha1_32(authPackage) == -1892051018) {
                break;
            }
        }
        for (int index173 = 66; index173 < 88; index173++) {
            authPackage[173] = (byte) index173;
            if (sha1_32(authPackage) == -582086765) {
                break;
            }
        }
        // 11 candidates from -61 to -51.
        for (int index174 = -61; index174 < -50; index174++) {
            authPackage[174] = (byte) index174;
            if (sha1_32(authPackage) == 1449598059) {
                break;
            }
        }
        for (int index175 = -95; index175 < -79; index175++) {
            authPackage[175] = (byte) index175;
            if (sha1_32(authPackage) == -1330786978) {
                break;
            }
        }
        // Starts at the byte minimum of -128 and runs 13 values to -116.
        for (int index176 = -128; index176 < -115; index176++) {
            authPackage[176] = (byte) index176;
            if (sha1_32(authPackage) == -1307637310) {
                break;
            }
        }
        for (int index177 = 86; index177 < 93; index177++) {
            authPackage[177] = (byte) index177;
            if (sha1_32(authPackage) == -917595573) {
                break;
            }
        }
        // Byte 178 tries 7 values, 52 through 58.
        for (int index178 = 52; index178 < 59; index178++) {
            authPackage[178] = (byte) index178;
            if (sha1_32(authPackage) == 519220248) {
                break;
            }
        }
        for (int index179 = -97; index179 < -76; index179++) {
            authPackage[179] = (byte) index179;
            if (sha1_32(authPackage) == 9855802) {
                break;
            }
        }
        // 20 candidates, 21 to 40.
        for (int index180 = 21; index180 < 41; index180++) {
            authPackage[180] = (byte) index180;
            if (sha1_32(authPackage) == -449523104) {
                break;
            }
        }
        for (int index181 = -48; index181 < -30; index181++) {
            authPackage[181] = (byte) index181;
            if (sha1_32(authPackage) == 1061460972) {
                break;
            }
        }
        // 22 candidates from 72 to 93.
        for (int index182 = 72; index182 < 94; index182++) {
            authPackage[182] = (byte) index182;
            if (sha1_32(authPackage) == 303583399) {
                break;
            }
        }
        for (int index183 = 80; index183 < 85; index183++) {
            authPackage[183] = (byte) index183;
            if (sha1_32(authPackage) == -869804515) {
                break;
            }
        }
        // Byte 184 has 13 candidates, -39 to -27.
        for (int index184 = -39; index184 < -26; index184++) {
            authPackage[184] = (byte) index184;
            if (sha1_32(authPackage) == -1765183769) {
                break;
            }
        }
        for (int index185 = -58; index185 < -46; index185++) {
            authPackage[185] = (byte) index185;
            if (sha1_32(authPackage) == 1575140928) {
                break;
            }
        }
        // 12 candidates, 64 to 75.
        for (int index186 = 64; index186 < 76; index186++) {
            authPackage[186] = (byte) index186;
            if (sha1_32(authPackage) == 1363610891) {
                break;
            }
        }
        for (int index187 = -23; index187 < -7; index187++) {
            authPackage[187] = (byte) index187;
            if (sha1_32(authPackage) == 1351003923) {
                break;
            }
        }
        // 8 candidates, -47 to -40. The next loop reuses this target.
        for (int index188 = -47; index188 < -39; index188++) {
            authPackage[188] = (byte) index188;
            if (sha1_32(authPackage) == -302729296) {
                break;
            }
        }
        // The target repeats byte 188's, and the first candidate is 0, which restores exactly the
        // array byte 188's loop left. If that loop ended on a match, this one breaks immediately
        // with byte 189 at 0. Otherwise it goes on to 1.
        for (int index189 = 0; index189 < 2; index189++) {
            authPackage[189] = (byte) index189;
            if (sha1_32(authPackage) == -302729296) {
                break;
            }
        }
        // Byte 190 tries 22 values from 99 to 120.
        for (int index190 = 99; index190 < 121; index190++) {
            authPackage[190] = (byte) index190;
            if (sha1_32(authPackage) == 909726843) {
                break;
            }
        }
        for (int index191 = -4; index191 < 12; index191++) {
            authPackage[191] = (byte) index191;
            if (sha1_32(authPackage) == 1463053139) {
                break;
            }
        }
        // 15 candidates, 12 to 26.
        for (int index192 = 12; index192 < 27; index192++) {
            authPackage[192] = (byte) index192;
            if (sha1_32(authPackage) == 891914153) {
                break;
            }
        }
        for (int index193 = 97; index193 < 108; index193++) {
            authPackage[193] = (byte) index193;
            if (sha1_32(authPackage) == -1685056062) {
                break;
            }
        }
        // 11 candidates, 104 through 114.
        for (int index194 = 104; index194 < 115; index194++) {
            authPackage[194] = (byte) index194;
            if (sha1_32(authPackage) == 1838319559) {
                break;
            }
        }
        for (int index195 = -92; index195 < -78; index195++) {
            authPackage[195] = (byte) index195;
            if (sha1_32(authPackage) == -344307904) {
                break;
            }
        }
        // Byte 196 searches 20 values, -117 to -98.
        for (int index196 = -117; index196 < -97; index196++) {
            authPackage[196] = (byte) index196;
            if (sha1_32(authPackage) == 156279849) {
                break;
            }
        }
        for (int index197 = -96; index197 < -78; index197++) {
            authPackage[197] = (byte) index197;
            if (sha1_32(authPackage) == 1067023803) {
                break;
            }
        }
        // 27 candidates from 27 to 53, costing up to 27 hashes.
        for (int index198 = 27; index198 < 54; index198++) {
            authPackage[198] = (byte) index198;
            if (sha1_32(authPackage) == -2010926632) {
                break;
            }
        }
        for (int index199 = -128; index199 < -109; index199++) {
            authPackage[199] = (byte) index199;
            if (sha1_32(authPackage) == -1884414728) {
                break;
            }
        }
        // 13 candidates, 75 to 87.
        for (int index200 = 75; index200 < 88; index200++) {
            authPackage[200] = (byte) index200;
            if (sha1_32(authPackage) == -1724682098) {
                break;
            }
        }
        for (int index201 = -104; index201 < -91; index201++) {
            authPackage[201] = (byte) index201;
            if (sha1_32(authPackage) == -2057257359) {
                break;
            }
        }
        // Byte 202 has 20 candidates, -123 to -104.
        for (int index202 = -123; index202 < -103; index202++) {
            authPackage[202] = (byte) index202;
            if (sha1_32(authPackage) == 1047308649) {
                break;
            }
        }
        for (int index203 = -113; index203 < -97; index203++) {
            authPackage[203] = (byte) index203;
            if (sha1_32(authPackage) == -1213605085) {
                break;
            }
        }
        // 27 candidates, -98 to -72. The fallback -72 stays if nothing matches.
        for (int index204 = -98; index204 < -71; index204++) {
            authPackage[204] = (byte) index204;
            if (sha1_32(authPackage) == 1990978190) {
                break;
            }
        }
        // The range 115 to 127 ends at the top byte value.
        for (int index205 = 115; index205 < 128; index205++) {
            authPackage[205] = (byte) index205;
            if (sha1_32(authPackage) == 1911185382) {
                break;
            }
        }
        // Byte 206 has 14 candidates, 114 to 127.
        for (int index206 = 114; index206 < 128; index206++) {
            authPackage[206] = (byte) index206;
            if (sha1_32(authPackage) == 1764667176) {
                break;
            }
        }
        for (int index207 = -116; index207 < -97; index207++) {
            authPackage[207] = (byte) index207;
            if (sha1_32(authPackage) == 1894231916) {
                break;
            }
        }
        // 6 candidates, 43 to 48.
        for (int index208 = 43; index208 < 49; index208++) {
            authPackage[208] = (byte) index208;
            if (sha1_32(authPackage) == -1998953459) {
                break;
            }
        }
        for (int index209 = -102; index209 < -74; index209++) {
            authPackage[209] = (byte) index209;
            if (sha1_32(authPackage) == 1691798279) {
                break;
            }
        }
        // 13 candidates, -86 through -74.
        for (int index210 = -86; index210 < -73; index210++) {
            authPackage[210] = (byte) index210;
            if (sha1_32(authPackage) == 535456314) {
                break;
            }
        }
        for (int index211 = 48; index211 < 69; index211++) {
            authPackage[211] = (byte) index211;
            if (sha1_32(authPackage) == -1033669966) {
                break;
            }
        }
        // Byte 212 tries 7 values, 62 to 68.
        for (int index212 = 62; index212 < 69; index212++) {
            authPackage[212] = (byte) index212;
            if (sha1_32(authPackage) == 1465750000) {
                break;
            }
        }
        // The range -8 to 0 ends on zero, so 0 is also the fallback. A miss leaves byte 213
        // unchanged from its initial zero.
        for (int index213 = -8; index213 < 1; index213++) {
            authPackage[213] = (byte) index213;
            if (sha1_32(authPackage) == 1733140780) {
                break;
            }
        }
        // 12 candidates, 88 to 99.
        for (int index214 = 88; index214 < 100; index214++) {
            authPackage[214] = (byte) index214;
            if (sha1_32(authPackage) == 1663487155) {
                break;
            }
        }
        for (int index215 = -128; index215 < -101; index215++) {
            authPackage[215] = (byte) index215;
            if (sha1_32(authPackage) == -673402399) {
                break;
            }
        }
        // 22 candidates from 90 to 111.
        for (int index216 = 90; index216 < 112; index216++) {
            authPackage[216] = (byte) index216;
            if (sha1_32(authPackage) == 551243091) {
                break;
            }
        }
        for (int index217 = 91; index217 < 109; index217++) {
            authPackage[217] = (byte) index217;
            if (sha1_32(authPackage) == -389302254) {
                break;
            }
        }
        // Byte 218 has 5 candidates, -104 to -100.
        for (int index218 = -104; index218 < -99; index218++) {
            authPackage[218] = (byte) index218;
            if (sha1_32(authPackage) == -2141879483) {
                break;
            }
        }
        for (int index219 = 67; index219 < 97; index219++) {
            authPackage[219] = (byte) index219;
            if (sha1_32(authPackage) == 1708504232) {
                break;
            }
        }
        // 11 candidates, -14 to -4.
        for (int index220 = -14; index220 < -3; index220++) {
            authPackage[220] = (byte) index220;
            if (sha1_32(authPackage) == -943947250) {
                break;
            }
        }
        for (int index221 = -21; index221 < -3; index221++) {
            authPackage[221] = (byte) index221;
            if (sha1_32(authPackage) == -1108680883) {
                break;
            }
        }
        // 23 candidates, 27 to 49.
        for (int index222 = 27; index222 < 50; index222++) {
            authPackage[222] = (byte) index222;
            if (sha1_32(authPackage) == 1210163374) {
                break;
            }
        }
        for (int index223 = -51; index223 < -39; index223++) {
            authPackage[223] = (byte) index223;
            if (sha1_32(authPackage) == -506367410) {
                break;
            }
        }
        // Byte 224 tries 15 values, -62 through -48.
        for (int index224 = -62; index224 < -47; index224++) {
            authPackage[224] = (byte) index224;
            if (sha1_32(authPackage) == 1841748721) {
                break;
            }
        }
        for (int index225 = 112; index225 < 121; index225++) {
            authPackage[225] = (byte) index225;
            if (sha1_32(authPackage) == -1888488600) {
                break;
            }
        }
        // 29 candidates, 50 to 78, tied for the widest range.
        for (int index226 = 50; index226 < 79; index226++) {
            authPackage[226] = (byte) index226;
            if (sha1_32(authPackage) == 1530810723) {
                break;
            }
        }
        for (int index227 = -128; index227 < -102; index227++) {
            authPackage[227] = (byte) index227;
            if (sha1_32(authPackage) == 1720045111) {
                break;
            }
        }
        // 21 candidates, 106 to 126. The loop stops one short of 127.
        for (int index228 = 106; index228 < 127; index228++) {
            authPackage[228] = (byte) index228;
            if (sha1_32(authPackage) == 1103025242) {
                break;
            }
        }
        for (int index229 = -51; index229 < -25; index229++) {
            authPackage[229] = (byte) index229;
            if (sha1_32(authPackage) == 362954229) {
                break;
            }
        }
        // Byte 230 has 12 candidates, 11 to 22.
        for (int index230 = 11; index230 < 23; index230++) {
            authPackage[230] = (byte) index230;
            if (sha1_32(authPackage) == 2037958327) {
                break;
            }
        }
        for (int index231 = 58; index231 < 72; index231++) {
            authPackage[231] = (byte) index231;
            if (sha1_32(authPackage) == 1549914483) {
                break;
            }
        }
        // 12 candidates, 4 through 15.
        for (int index232 = 4; index232 < 16; index232++) {
            authPackage[232] = (byte) index232;
            if (sha1_32(authPackage) == 1727140547) {
                break;
            }
        }
        for (int index233 = 101; index233 < 110; index233++) {
            authPackage[233] = (byte) index233;
            if (sha1_32(authPackage) == 77555671) {
                break;
            }
        }
        // Only 4 candidates, 120 to 123.
        for (int index234 = 120; index234 < 124; index234++) {
            authPackage[234] = (byte) index234;
            if (sha1_32(authPackage) == -673892303) {
                break;
            }
        }
        for (int index235 = -106; index235 < -87; index235++) {
            authPackage[235] = (byte) index235;
            if (sha1_32(authPackage) == 2111701875) {
                break;
            }
        }
        // Byte 236 tries 12 values, 23 to 34.
        for (int index236 = 23; index236 < 35; index236++) {
            authPackage[236] = (byte) index236;
            if (sha1_32(authPackage) == 9939945) {
                break;
            }
        }
        for (int index237 = 104; index237 < 117; index237++) {
            authPackage[237] = (byte) index237;
            if (sha1_32(authPackage) == -1060131567) {
                break;
            }
        }
        // 22 candidates from 24 to 45.
        for (int index238 = 24; index238 < 46; index238++) {
            authPackage[238] = (byte) index238;
            if (sha1_32(authPackage) == 1651273487) {
                break;
            }
        }
        for (int index239 = 8; index239 < 25; index239++) {
            authPackage[239] = (byte) index239;
            if (sha1_32(authPackage) == -1726230275) {
                break;
            }
        }
        // 15 candidates, 42 to 56.
        for (int index240 = 42; index240 < 57; index240++) {
            authPackage[240] = (byte) index240;
            if (sha1_32(authPackage) == -2104038873) {
                break;
            }
        }
        for (int index241 = 55; index241 < 73; index241++) {
            authPackage[241] = (byte) index241;
            if (sha1_32(authPackage) == -682942384) {
                break;
            }
        }
        // Byte 242 has 9 candidates, -93 to -85.
        for (int index242 = -93; index242 < -84; index242++) {
            authPackage[242] = (byte) index242;
            if (sha1_32(authPackage) == 2135231039) {
                break;
            }
        }
        for (int index243 = 11; index243 < 38; index243++) {
            authPackage[243] = (byte) index243;
            if (sha1_32(authPackage) == 1553064329) {
                break;
            }
        }
        // The last 4 byte values, 124 to 127. The fallback is the maximum, 127.
        for (int index244 = 124; index244 < 128; index244++) {
            authPackage[244] = (byte) index244;
            if (sha1_32(authPackage) == -890556639) {
                break;
            }
        }
        // Starts at -1 and crosses zero, so 0 is the second candidate tried. There are 26 in all,
        // up to 24.
        for (int index245 = -1; index245 < 25; index245++) {
            authPackage[245] = (byte) index245;
            if (sha1_32(authPackage) == -296471856) {
                break;
            }
        }
        // Byte 246 tries 10 values, 52 to 61.
        for (int index246 = 52; index246 < 62; index246++) {
            authPackage[246] = (byte) index246;
            if (sha1_32(authPackage) == -55149453) {
                break;
            }
        }
        for (int index247 = 30; index247 < 42; index247++) {
            authPackage[247] = (byte) index247;
            if (sha1_32(authPackage) == 1466601955) {
                break;
            }
        }
        // 14 candidates, 63 through 76.
        for (int index248 = 63; index248 < 77; index248++) {
            authPackage[248] = (byte) index248;
            if (sha1_32(authPackage) == -847299373) {
                break;
            }
        }
        for (int index249 = -128; index249 < -102; index249++) {
            authPackage[249] = (byte) index249;
            if (sha1_32(authPackage) == 115212434) {
                break;
            }
        }
        // 4 candidates, -118 to -115.
        for (int index250 = -118; index250 < -114; index250++) {
            authPackage[250] = (byte) index250;
            if (sha1_32(authPackage) == -216783487) {
                break;
            }
        }
        for (int index251 = -21; index251 < -4; index251++) {
            authPackage[251] = (byte) index251;
            if (sha1_32(authPackage) == 295032482) {
                break;
            }
        }
        // Byte 252 has 23 candidates, -95 to -73.
        for (int index252 = -95; index252 < -72; index252++) {
            authPackage[252] = (byte) index252;
            if (sha1_32(authPackage) == -214551506) {
                break;
            }
        }
        for (int index253 = -32; index253 < -16; index253++) {
            authPackage[253] = (byte) index253;
            if (sha1_32(authPackage) == 1838265091) {
                break;
            }
        }
        // 3 candidates, 102 to 104.
        for (int index254 = 102; index254 < 105; index254++) {
            authPackage[254] = (byte) index254;
            if (sha1_32(authPackage) == -1429335340) {
                break;
            }
        }
        for (int index255 = -79; index255 < -57; index255++) {
            authPackage[255] = (byte) index255;
            if (sha1_32(authPackage) == -2064542639) {
                break;
            }
        }
        // 18 candidates from -55 to -38.
        for (int index256 = -55; index256 < -37; index256++) {
            authPackage[256] = (byte) index256;
            if (sha1_32(authPackage) == -1175995721) {
                break;
            }
        }
        for (int index257 = 75; index257 < 89; index257++) {
            authPackage[257] = (byte) index257;
            if (sha1_32(authPackage) == 1679666847) {
                break;
            }
        }
        // Byte 258 tries 21 values, -64 to -44.
        for (int index258 = -64; index258 < -43; index258++) {
            authPackage[258] = (byte) index258;
            if (sha1_32(authPackage) == 722931129) {
                break;
            }
        }
        for (int index259 = -42; index259 < -29; index259++) {
            authPackage[259] = (byte) index259;
            if (sha1_32(authPackage) == 1202669540) {
                break;
            }
        }
        // 31 candidates, 2 to 32, the widest range in the method. This loop alone can cost 31 full
        // hashes.
        for (int index260 = 2; index260 < 33; index260++) {
            authPackage[260] = (byte) index260;
            if (sha1_32(authPackage) == 1963361545) {
                break;
            }
        }
        for (int index261 = -128; index261 < -117; index261++) {
            authPackage[261] = (byte) index261;
            if (sha1_32(authPackage) == -134987663) {
                break;
            }
        }
        // 23 candidates, -25 through -3.
        for (int index262 = -25; index262 < -2; index262++) {
            authPackage[262] = (byte) index262;
            if (sha1_32(authPackage) == -1210819679) {
                break;
            }
        }
        for (int index263 = 25; index263 < 31; index263++) {
            authPackage[263] = (byte) index263;
            if (sha1_32(authPackage) == 985825859) {
                break;
            }
        }
        // Byte 264 has 19 candidates, 14 to 32.
        for (int index264 = 14; index264 < 33; index264++) {
            authPackage[264] = (byte) index264;
            if (sha1_32(authPackage) == 1518072489) {
                break;
            }
        }
        for (int index265 = 107; index265 < 119; index265++) {
            authPackage[265] = (byte) index265;
            if (sha1_32(authPackage) == -1454882276) {
                break;
            }
        }
        // 14 candidates, 37 to 50.
        for (int index266 = 37; index266 < 51; index266++) {
            authPackage[266] = (byte) index266;
            if (sha1_32(authPackage) == 438173143) {
                break;
            }
        }
        for (int index267 = -58; index267 < -32; index267++) {
            authPackage[267] = (byte) index267;
            if (sha1_32(authPackage) == 2033458081) {
                break;
            }
        }
        // 15 candidates, 112 to 126.
        for (int index268 = 112; index268 < 127; index268++) {
            authPackage[268] = (byte) index268;
            if (sha1_32(authPackage) == 1070112889) {
                break;
            }
        }
        for (int index269 = 56; index269 < 68; index269++) {
            authPackage[269] = (byte) index269;
            if (sha1_32(authPackage) == 693075003) {
                break;
            }
        }
        // Byte 270 tries 4 values from -128 to -125.
        for (int index270 = -128; index270 < -124; index270++) {
            authPackage[270] = (byte) index270;
            if (sha1_32(authPackage) == 1731603225) {
                break;
            }
        }
        for (int index271 = 58; index271 < 71; index271++) {
            authPackage[271] = (byte) index271;
            if (sha1_32(authPackage) == -756251939) {
                break;
            }
        }
        // 26 candidates, -31 to -6.
        for (int index272 = -31; index272 < -5; index272++) {
            authPackage[272] = (byte) index272;
            if (sha1_32(authPackage) == 980279196) {
                break;
            }
        }
        for (int index273 = -81; index273 < -65; index273++) {
            authPackage[273] = (byte) index273;
            if (sha1_32(authPackage) == -1667696466) {
                break;
            }
        }
        // 14 candidates, 72 to 85.
        for (int index274 = 72; index274 < 86; index274++) {
            authPackage[274] = (byte) index274;
            if (sha1_32(authPackage) == -1019408960) {
                break;
            }
        }
        for (int index275 = 118; index275 < 128; index275++) {
            authPackage[275] = (byte) index275;
            if (sha1_32(authPackage) == -1880361803) {
                break;
            }
        }
        // Byte 276 has 20 candidates, 12 through 31.
        for (int index276 = 12; index276 < 32; index276++) {
            authPackage[276] = (byte) index276;
            if (sha1_32(authPackage) == -398632744) {
                break;
            }
        }
        for (int index277 = -77; index277 < -51; index277++) {
            authPackage[277] = (byte) index277;
            if (sha1_32(authPackage) == 465882443) {
                break;
            }
        }
        // 12 candidates, -79 to -68.
        for (int index278 = -79; index278 < -67; index278++) {
            authPackage[278] = (byte) index278;
            if (sha1_32(authPackage) == 886173208) {
                break;
            }
        }
        for (int index279 = -41; index279 < -32; index279++) {
            authPackage[279] = (byte) index279;
            if (sha1_32(authPackage) == 659785211) {
                break;
            }
        }
        // 10 candidates, 67 to 76.
        for (int index280 = 67; index280 < 77; index280++) {
            authPackage[280] = (byte) index280;
            if (sha1_32(authPackage) == 1194887682) {
                break;
            }
        }
        for (int index281 = 99; index281 < 120; index281++) {
            authPackage[281] = (byte) index281;
            if (sha1_32(authPackage) == -112308223) {
                break;
            }
        }
        // Byte 282 tries 21 values, 66 to 86.
        for (int index282 = 66; index282 < 87; index282++) {
            authPackage[282] = (byte) index282;
            if (sha1_32(authPackage) == -949338177) {
                break;
            }
        }
        for (int index283 = -85; index283 < -70; index283++) {
            authPackage[283] = (byte) index283;
            if (sha1_32(authPackage) == -1992657800) {
                break;
            }
        }
        // 16 candidates, 48 to 63.
        for (int index284 = 48; index284 < 64; index284++) {
            authPackage[284] = (byte) index284;
            if (sha1_32(authPackage) == -534005970) {
                break;
            }
        }
        for (int index285 = 26; index285 < 47; index285++) {
            authPackage[285] = (byte) index285;
            if (sha1_32(authPackage) == 163772913) {
                break;
            }
        }
        // 13 candidates from -72 to -60.
        for (int index286 = -72; index286 < -59; index286++) {
            authPackage[286] = (byte) index286;
            if (sha1_32(authPackage) == -1334811700) {
                break;
            }
        }
        for (int index287 = 109; index287 < 123; index287++) {
            authPackage[287] = (byte) index287;
            if (sha1_32(authPackage) == 1065147007) {
                break;
            }
        }
        // Byte 288 has 8 candidates, 118 to 125.
        for (int index288 = 118; index288 < 126; index288++) {
            authPackage[288] = (byte) index288;
            if (sha1_32(authPackage) == -1448672905) {
                break;
            }
        }
        for (int index289 = 52; index289 < 59; index289++) {
            authPackage[289] = (byte) index289;
            if (sha1_32(authPackage) == 1798135041) {
                break;
            }
        }
        // 10 candidates, 90 through 99.
        for (int index290 = 90; index290 < 100; index290++) {
            authPackage[290] = (byte) index290;
            if (sha1_32(authPackage) == -2053893276) {
                break;
            }
        }
        for (int index291 = -119; index291 < -97; index291++) {
            authPackage[291] = (byte) index291;
            if (sha1_32(authPackage) == -665387827) {
                break;
            }
        }
        // 14 candidates, -88 to -75.
        for (int index292 = -88; index292 < -74; index292++) {
            authPackage[292] = (byte) index292;
            if (sha1_32(authPackage) == -915381636) {
                break;
            }
        }
        for (int index293 = -49; index293 < -34; index293++) {
            authPackage[293] = (byte) index293;
            if (sha1_32(authPackage) == -1267454586) {
                break;
            }
        }
        // Byte 294 tries 14 values, -31 to -18.
        for (int index294 = -31; index294 < -17; index294++) {
            authPackage[294] = (byte) index294;
            if (sha1_32(authPackage) == 1848822495) {
                break;
            }
        }
        for (int index295 = -51; index295 < -40; index295++) {
            authPackage[295] = (byte) index295;
            if (sha1_32(authPackage) == -1411226106) {
                break;
            }
        }
        // 11 candidates, -120 to -110.
        for (int index296 = -120; index296 < -109; index296++) {
            authPackage[296] = (byte) index296;
            if (sha1_32(authPackage) == 913985293) {
                break;
            }
        }
        for (int index297 = -73; index297 < -57; index297++) {
            authPackage[297] = (byte) index297;
            if (sha1_32(authPackage) == -149074175) {
                break;
            }
        }
        // 13 candidates, 94 to 106.
        for (int index298 = 94; index298 < 107; index298++) {
            authPackage[298] = (byte) index298;
            if (sha1_32(authPackage) == 1795109044) {
                break;
            }
        }
        for (int index299 = -27; index299 < -10; index299++) {
            authPackage[299] = (byte) index299;
            if (sha1_32(authPackage) == -1240116242) {
                break;
            }
        }
        // Byte 300 has 17 candidates, -23 to -7.
        for (int index300 = -23; index300 < -6; index300++) {
            authPackage[300] = (byte) index300;
            if (sha1_32(authPackage) == -1319137338) {
                break;
            }
        }
        for (int index301 = -52; index301 < -26; index301++) {
            authPackage[301] = (byte) index301;
            if (sha1_32(authPackage) == 1662823841) {
                break;
            }
        }
        // Starts at 0, so the first hash is taken with byte 302 still at its initial value. There
        // are 17 candidates, up to 16.
        for (int index302 = 0; index302 < 17; index302++) {
            authPackage[302] = (byte) index302;
            if (sha1_32(authPackage) == -1027237118) {
                break;
            }
        }
        for (int index303 = -50; index303 < -42; index303++) {
            authPackage[303] = (byte) index303;
            if (sha1_32(authPackage) == 13011033) {
                break;
            }
        }
        // 18 candidates from 92 to 109.
        for (int index304 = 92; index304 < 110; index304++) {
            authPackage[304] = (byte) index304;
            if (sha1_32(authPackage) == 568510598) {
                break;
            }
        }
        for (int index305 = 38; index305 < 47; index305++) {
            authPackage[305] = (byte) index305;
            if (sha1_32(authPackage) == 1269744411) {
                break;
            }
        }
        // Byte 306 tries 9 values, -114 to -106.
        for (int index306 = -114; index306 < -105; index306++) {
            authPackage[306] = (byte) index306;
            if (sha1_32(authPackage) == 1778970852) {
                break;
            }
        }
        for (int index307 = 14; index307 < 22; index307++) {
            authPackage[307] = (byte) index307;
            if (sha1_32(authPackage) == 590843818) {
                break;
            }
        }
        // 13 candidates, -15 through -3.
        for (int index308 = -15; index308 < -2; index308++) {
            authPackage[308] = (byte) index308;
            if (sha1_32(authPackage) == 1538559561) {
                break;
            }
        }
        for (int index309 = -87; index309 < -62; index309++) {
            authPackage[309] = (byte) index309;
            if (sha1_32(authPackage) == 1296529142) {
                break;
            }
        }
        // 18 candidates, -98 to -81.
        for (int index310 = -98; index310 < -80; index310++) {
            authPackage[310] = (byte) index310;
            if (sha1_32(authPackage) == -843587617) {
                break;
            }
        }
        // Six candidates, 122 to 127, ending at the top byte value.
        for (int index311 = 122; index311 < 128; index311++) {
            authPackage[311] = (byte) index311;
            if (sha1_32(authPackage) == -1429460173) {
                break;
            }
        }
        // Byte 312 has 13 candidates, -77 to -65.
        for (int index312 = -77; index312 < -64; index312++) {
            authPackage[312] = (byte) index312;
            if (sha1_32(authPackage) == -1107743160) {
                break;
            }
        }
        for (int index313 = 56; index313 < 68; index313++) {
            authPackage[313] = (byte) index313;
            if (sha1_32(authPackage) == -223076831) {
                break;
            }
        }
        // 12 candidates, 60 to 71.
        for (int index314 = 60; index314 < 72; index314++) {
            authPackage[314] = (byte) index314;
            if (sha1_32(authPackage) == 75141346) {
                break;
            }
        }
        for (int index315 = -78; index315 < -55; index315++) {
            authPackage[315] = (byte) index315;
            if (sha1_32(authPackage) == -769088359) {
                break;
            }
        }
        // 18 candidates, -47 to -30.
        for (int index316 = -47; index316 < -29; index316++) {
            authPackage[316] = (byte) index316;
            if (sha1_32(authPackage) == -773930685) {
                break;
            }
        }
        for (int index317 = -35; index317 < -23; index317++) {
            authPackage[317] = (byte) index317;
            if (sha1_32(authPackage) == 1188594577) {
                break;
            }
        }
        // Byte 318 tries 8 values, 59 to 66.
        for (int index318 = 59; index318 < 67; index318++) {
            authPackage[318] = (byte) index318;
            if (sha1_32(authPackage) == -1702995804) {
                break;
            }
        }
        for (int index319 = -93; index319 < -88; index319++) {
            authPackage[319] = (byte) index319;
            if (sha1_32(authPackage) == -754407922) {
                break;
            }
        }
        // 16 candidates, 82 through 97.
        for (int index320 = 82; index320 < 98; index320++) {
            authPackage[320] = (byte) index320;
            if (sha1_32(authPackage) == 1798319923) {
                break;
            }
        }
        for (int index321 = -70; index321 < -53; index321++) {
            authPackage[321] = (byte) index321;
            if (sha1_32(authPackage) == 1524534302) {
                break;
            }
        }
        // 19 candidates, -20 to -2.
        for (int index322 = -20; index322 < -1; index322++) {
            authPackage[322] = (byte) index322;
            if (sha1_32(authPackage) == -1998840544) {
                break;
            }
        }
        for (int index323 = -128; index323 < -113; index323++) {
            authPackage[323] = (byte) index323;
            if (sha1_32(authPackage) == 817538276) {
                break;
            }
        }
        // Byte 324 has 15 candidates, -46 to -32.
        for (int index324 = -46; index324 < -31; index324++) {
            authPackage[324] = (byte) index324;
            if (sha1_32(authPackage) == 1455724354) {
                break;
            }
        }
        for (int index325 = -96; index325 < -85; index325++) {
            authPackage[325] = (byte) index325;
            if (sha1_32(authPackage) == -1947856468) {
                break;
            }
        }
        // 13 candidates, 102 to 114.
        for (int index326 = 102; index326 < 115; index326++) {
            authPackage[326] = (byte) index326;
            if (sha1_32(authPackage) == -738402748) {
                break;
            }
        }
        // 31 candidates, -59 to -29, tied for the widest range.
        for (int index327 = -59; index327 < -28; index327++) {
            authPackage[327] = (byte) index327;
            if (sha1_32(authPackage) == 27720974) {
                break;
            }
        }
        // Byte 328 tries 10 values, 84 to 93.
        for (int index328 = 84; index328 < 94; index328++) {
            authPackage[328] = (byte) index328;
            if (sha1_32(authPackage) == -2114078712) {
                break;
            }
        }
        for (int index329 = -108; index329 < -91; index329++) {
            authPackage[329] = (byte) index329;
            if (sha1_32(authPackage) == -338984800) {
                break;
            }
        }
        // 11 candidates, -124 to -114.
        for (int index330 = -124; index330 < -113; index330++) {
            authPackage[330] = (byte) index330;
            if (sha1_32(authPackage) == 1346781009) {
                break;
            }
        }
        for (int index331 = -45; index331 < -19; index331++) {
            authPackage[331] = (byte) index331;
            if (sha1_32(authPackage) == -1619336476) {
                break;
            }
        }
        // 26 candidates, -18 to 7, crossing zero. 0 is the nineteenth candidate tried.
        for (int index332 = -18; index332 < 8; index332++) {
            authPackage[332] = (byte) index332;
            if (sha1_32(authPackage) == -1795825917) {
                break;
            }
        }
        for (int index333 = 77; index333 < 86; index333++) {
            authPackage[333] = (byte) index333;
            if (sha1_32(authPackage) == 267216536) {
                break;
            }
        }
        // Byte 334 has 5 candidates, -16 to -12.
        for (int index334 = -16; index334 < -11; index334++) {
            authPackage[334] = (byte) index334;
            if (sha1_32(authPackage) == -362170048) {
                break;
            }
        }
        for (int index335 = 4; index335 < 24; index335++) {
            authPackage[335] = (byte) index335;
            if (sha1_32(authPackage) == 1085778083) {
                break;
            }
        }
        // 17 candidates, -73 through -57.
        for (int index336 = -73; index336 < -56; index336++) {
            authPackage[336] = (byte) index336;
            if (sha1_32(authPackage) == -561789277) {
                break;
            }
        }
        for (int index337 = -107; index337 < -103; index337++) {
            authPackage[337] = (byte) index337;
            if (sha1_32(authPackage) == -280085760) {
                break;
            }
        }
        // 18 candidates, -113 to -96.
        for (int index338 = -113; index338 < -95; index338++) {
            authPackage[338] = (byte) index338;
            if (sha1_32(authPackage) == 356833152) {
                break;
            }
        }
        for (int index339 = 72; index339 < 85; index339++) {
            authPackage[339] = (byte) index339;
            if (sha1_32(authPackage) == 1491366822) {
                break;
            }
        }
        // Byte 340 tries 6 values, 65 to 70.
        for (int index340 = 65; index340 < 71; index340++) {
            authPackage[340] = (byte) index340;
            if (sha1_32(authPackage) == 881010037) {
                break;
            }
        }
        for (int index341 = -96; index341 < -74; index341++) {
            authPackage[341] = (byte) index341;
            if (sha1_32(authPackage) == -1742173119) {
                break;
            }
        }
        // 22 candidates, 80 to 101.
        for (int index342 = 80; index342 < 102; index342++) {
            authPackage[342] = (byte) index342;
            if (sha1_32(authPackage) == 1068458514) {
                break;
            }
        }
        for (int index343 = -88; index343 < -66; index343++) {
            authPackage[343] = (byte) index343;
            if (sha1_32(authPackage) == -453126815) {
                break;
            }
        }
        // 21 candidates, 45 to 65.
        for (int index344 = 45; index344 < 66; index344++) {
            authPackage[344] = (byte) index344;
            if (sha1_32(authPackage) == -1133252666) {
                break;
            }
        }
        for (int index345 = -61; index345 < -47; index345++) {
            authPackage[345] = (byte) index345;
            if (sha1_32(authPackage) == 1225079784) {
                break;
            }
        }
        // Byte 346 starts at -1 and crosses zero, so 0 is the second of its 21 candidates.
        for (int index346 = -1; index346 < 20; index346++) {
            authPackage[346] = (byte) index346;
            if (sha1_32(authPackage) == -732022018) {
                break;
            }
        }
        for (int index347 = 106; index347 < 120; index347++) {
            authPackage[347] = (byte) index347;
            if (sha1_32(authPackage) == 654374201) {
                break;
            }
        }
        // 25 candidates, -64 to -40.
        for (int index348 = -64; index348 < -39; index348++) {
            authPackage[348] = (byte) index348;
            if (sha1_32(authPackage) == -7930884) {
                break;
            }
        }
        for (int index349 = 118; index349 < 123; index349++) {
            authPackage[349] = (byte) index349;
            if (sha1_32(authPackage) == 2091376363) {
                break;
            }
        }
        // 10 candidates, 102 to 111.
        for (int index350 = 102; index350 < 112; index350++) {
            authPackage[350] = (byte) index350;
            if (sha1_32(authPackage) == -597013524) {
                break;
            }
        }
        for (int index351 = -118; index351 < -97; index351++) {
            authPackage[351] = (byte) index351;
            if (sha1_32(authPackage) == 881343977) {
                break;
            }
        }
        // Byte 352 has 9 candidates, 94 through 102.
        for (int index352 = 94; index352 < 103; index352++) {
            authPackage[352] = (byte) index352;
            if (sha1_32(authPackage) == -1258945407) {
                break;
            }
        }
        for (int index353 = -128; index353 < -109; index353++) {
            authPackage[353] = (byte) index353;
            if (sha1_32(authPackage) == -1425896698) {
                break;
            }
        }
        // 23 candidates, 96 to 118.
        for (int index354 = 96; index354 < 119; index354++) {
            authPackage[354] = (byte) index354;
            if (sha1_32(authPackage) == -893334500) {
                break;
            }
        }
        for (int index355 = 56; index355 < 68; index355++) {
            authPackage[355] = (byte) index355;
            if (sha1_32(authPackage) == 257909942) {
                break;
            }
        }
        // 28 candidates, -66 to -39, costing up to 28 hashes.
        for (int index356 = -66; index356 < -38; index356++) {
            authPackage[356] = (byte) index356;
            if (sha1_32(authPackage) == 700085877) {
                break;
            }
        }
        for (int index357 = -110; index357 < -95; index357++) {
            authPackage[357] = (byte) index357;
            if (sha1_32(authPackage) == 1490402758) {
                break;
            }
        }
        // The range -19 to 0 ends on zero. Every candidate is negative except 0, the last one
        // tried and the fallback.
        for (int index358 = -19; index358 < 1; index358++) {
            authPackage[358] = (byte) index358;
            if (sha1_32(authPackage) == 1448622375) {
                break;
            }
        }
        for (int index359 = 110; index359 < 121; index359++) {
            authPackage[359] = (byte) index359;
            if (sha1_32(authPackage) == 1298347556) {
                break;
            }
        }
        // 17 candidates, -37 to -21.
        for (int index360 = -37; index360 < -20; index360++) {
            authPackage[360] = (byte) index360;
            if (sha1_32(authPackage) == -956180770) {
                break;
            }
        }
        for (int index361 = -64; index361 < -46; index361++) {
            authPackage[361] = (byte) index361;
            if (sha1_32(authPackage) == -48442283) {
                break;
            }
        }
        // Byte 362 tries 21 values, -32 through -12.
        for (int index362 = -32; index362 < -11; index362++) {
            authPackage[362] = (byte) index362;
            if (sha1_32(authPackage) == -2075892604) {
                break;
            }
        }
        for (int index363 = -98; index363 < -88; index363++) {
            authPackage[363] = (byte) index363;
            if (sha1_32(authPackage) == -285888168) {
                break;
            }
        }
        // 18 candidates, 36 to 53.
        for (int index364 = 36; index364 < 54; index364++) {
            authPackage[364] = (byte) index364;
            if (sha1_32(authPackage) == 1331490059) {
                break;
            }
        }
        for (int index365 = 24; index365 < 45; index365++) {
            authPackage[365] = (byte) index365;
            if (sha1_32(authPackage) == -1555812076) {
                break;
            }
        }
        // 14 candidates, 114 to 127, ending at the byte maximum.
        for (int index366 = 114; index366 < 128; index366++) {
            authPackage[366] = (byte) index366;
            if (sha1_32(authPackage) == 1160916033) {
                break;
            }
        }
        // 16 candidates, 112 to 127. A miss leaves 127.
        for (int index367 = 112; index367 < 128; index367++) {
            authPackage[367] = (byte) index367;
            if (sha1_32(authPackage) == -899647954) {
                break;
            }
        }
        // Byte 368 has 10 candidates, 10 to 19.
        for (int index368 = 10; index368 < 20; index368++) {
            authPackage[368] = (byte) index368;
            if (sha1_32(authPackage) == -89283295) {
                break;
            }
        }
        for (int index369 = -24; index369 < -9; index369++) {
            authPackage[369] = (byte) index369;
            if (sha1_32(authPackage) == 1396385885) {
                break;
            }
        }
        // 16 candidates, -21 to -6.
        for (int index370 = -21; index370 < -5; index370++) {
            authPackage[370] = (byte) index370;
            if (sha1_32(authPackage) == -2067944347) {
                break;
            }
        }
        for (int index371 = -90; index371 < -70; index371++) {
            authPackage[371] = (byte) index371;
            if (sha1_32(authPackage) == -909132267) {
                break;
            }
        }
        // 18 candidates, 26 to 43.
        for (int index372 = 26; index372 < 44; index372++) {
            authPackage[372] = (byte) index372;
            if (sha1_32(authPackage) == 1271920795) {
                break;
            }
        }
        for (int index373 = 1; index373 < 11; index373++) {
            authPackage[373] = (byte) index373;
            if (sha1_32(authPackage) == 1943602325) {
                break;
            }
        }
        // Byte 374 tries 13 values, 97 through 109.
        for (int index374 = 97; index374 < 110; index374++) {
            authPackage[374] = (byte) index374;
            if (sha1_32(authPackage) == -78049554) {
                break;
            }
        }
        for (int index375 = 59; index375 < 79; index375++) {
            authPackage[375] = (byte) index375;
            if (sha1_32(authPackage) == 1655664993) {
                break;
            }
        }
        // 7 candidates, -38 to -32.
        for (int index376 = -38; index376 < -31; index376++) {
            authPackage[376] = (byte) index376;
            if (sha1_32(authPackage) == -939443478) {
                break;
            }
        }
        for (int index377 = 102; index377 < 115; index377++) {
            authPackage[377] = (byte) index377;
            if (sha1_32(authPackage) == -994321935) {
                break;
            }
        }
        // 13 candidates, 46 to 58.
        for (int index378 = 46; index378 < 59; index378++) {
            authPackage[378] = (byte) index378;
            if (sha1_32(authPackage) == -990498104) {
                break;
            }
        }
        for (int index379 = 72; index379 < 90; index379++) {
            authPackage[379] = (byte) index379;
            if (sha1_32(authPackage) == 1800101365) {
                break;
            }
        }
        // Byte 380 has 17 candidates, 29 to 45.
        for (int index380 = 29; index380 < 46; index380++) {
            authPackage[380] = (byte) index380;
            if (sha1_32(authPackage) == -1601795274) {
                break;
            }
        }
        for (int index381 = 112; index381 < 125; index381++) {
            authPackage[381] = (byte) index381;
            if (sha1_32(authPackage) == -177643098) {
                break;
            }
        }
        // 17 candidates, -106 to -90.
        for (int index382 = -106; index382 < -89; index382++) {
            authPackage[382] = (byte) index382;
            if (sha1_32(authPackage) == -922085306) {
                break;
            }
        }
        for (int index383 = -105; index383 < -87; index383++) {
            authPackage[383] = (byte) index383;
            if (sha1_32(authPackage) == 1042273088) {
                break;
            }
        }
        // 4 candidates, -112 to -109.
        for (int index384 = -112; index384 < -108; index384++) {
            authPackage[384] = (byte) index384;
            if (sha1_32(authPackage) == -1661917685) {
                break;
            }
        }
        // The range -10 to 5 includes zero, which is the eleventh candidate tried.
        for (int index385 = -10; index385 < 6; index385++) {
            authPackage[385] = (byte) index385;
            if (sha1_32(authPackage) == -633642582) {
                break;
            }
        }
        // Only 118 is in range, so byte 386 is always 118.
        for (int index386 = 118; index386 < 119; index386++) {
            authPackage[386] = (byte) index386;
            if (sha1_32(authPackage) == -958135499) {
                break;
            }
        }
        for (int index387 = -113; index387 < -100; index387++) {
            authPackage[387] = (byte) index387;
            if (sha1_32(authPackage) == 113500356) {
                break;
            }
        }
        // Byte 388 tries 17 values, 24 through 40.
        for (int index388 = 24; index388 < 41; index388++) {
            authPackage[388] = (byte) index388;
            if (sha1_32(authPackage) == 163574512) {
                break;
            }
        }
        for (int index389 = 5; index389 < 16; index389++) {
            authPackage[389] = (byte) index389;
            if (sha1_32(authPackage) == -125235097) {
                break;
            }
        }
        // 23 candidates, 28 to 50.
        for (int index390 = 28; index390 < 51; index390++) {
            authPackage[390] = (byte) index390;
            if (sha1_32(authPackage) == 1039251958) {
                break;
            }
        }
        for (int index391 = 34; index391 < 49; index391++) {
            authPackage[391] = (byte) index391;
            if (sha1_32(authPackage) == -1007914418) {
                break;
            }
        }
        // 15 candidates, 66 to 80.
        for (int index392 = 66; index392 < 81; index392++) {
            authPackage[392] = (byte) index392;
            if (sha1_32(authPackage) == 176576416) {
                break;
            }
        }
        for (int index393 = -34; index393 < -7; index393++) {
            authPackage[393] = (byte) index393;
            if (sha1_32(authPackage) == -2062686633) {
                break;
            }
        }
        // Byte 394 has 16 candidates, -123 to -108.
        for (int index394 = -123; index394 < -107; index394++) {
            authPackage[394] = (byte) index394;
            if (sha1_32(authPackage) == -2038321594) {
                break;
            }
        }
        for (int index395 = -73; index395 < -59; index395++) {
            authPackage[395] = (byte) index395;
            if (sha1_32(authPackage) == -451841656) {
                break;
            }
        }
        // 15 candidates, 20 to 34.
        for (int index396 = 20; index396 < 35; index396++) {
            authPackage[396] = (byte) index396;
            if (sha1_32(authPackage) == -63463638) {
                break;
            }
        }
        for (int index397 = -3; index397 < 16; index397++) {
            authPackage[397] = (byte) index397;
            if (sha1_32(authPackage) == -1267475138) {
                break;
            }
        }
        // 23 candidates, 98 through 120.
        for (int index398 = 98; index398 < 121; index398++) {
            authPackage[398] = (byte) index398;
            if (sha1_32(authPackage) == 1504501945) {
                break;
            }
        }
        for (int index399 = -32; index399 < -20; index399++) {
            authPackage[399] = (byte) index399;
            if (sha1_32(authPackage) == 385245687) {
                break;
            }
        }
        // Byte 400 tries 14 values, 85 to 98.
        for (int index400 = 85; index400 < 99; index400++) {
            authPackage[400] = (byte) index400;
            if (sha1_32(authPackage) == 387933120) {
                break;
            }
        }
        for (int index401 = 91; index401 < 107; index401++) {
            authPackage[401] = (byte) index401;
            if (sha1_32(authPackage) == 652911315) {
                break;
            }
        }
        // 10 candidates, 118 to 127.
        for (int index402 = 118; index402 < 128; index402++) {
            authPackage[402] = (byte) index402;
            if (sha1_32(authPackage) == -1936663185) {
                break;
            }
        }
        for (int index403 = -126; index403 < -101; index403++) {
            authPackage[403] = (byte) index403;
            if (sha1_32(authPackage) == -1715437375) {
                break;
            }
        }
        // 15 candidates, 59 to 73.
        for (int index404 = 59; index404 < 74; index404++) {
            authPackage[404] = (byte) index404;
            if (sha1_32(authPackage) == 1683573649) {
                break;
            }
        }
        for (int index405 = 35; index405 < 54; index405++) {
            authPackage[405] = (byte) index405;
            if (sha1_32(authPackage) == -1787916911) {
                break;
            }
        }
        // Byte 406 has 10 candidates, -112 to -103.
        for (int index406 = -112; index406 < -102; index406++) {
            authPackage[406] = (byte) index406;
            if (sha1_32(authPackage) == -1131164902) {
                break;
            }
        }
        for (int index407 = -75; index407 < -61; index407++) {
            authPackage[407] = (byte) index407;
            if (sha1_32(authPackage) == 1700237720) {
                break;
            }
        }
        // 11 candidates, -124 through -114.
        for (int index408 = -124; index408 < -113; index408++) {
            authPackage[408] = (byte) index408;
            if (sha1_32(authPackage) == 2046875819) {
                break;
            }
        }
        // 27 candidates, -5 to 21, crossing zero. 0 is the sixth tried.
        for (int index409 = -5; index409 < 22; index409++) {
            authPackage[409] = (byte) index409;
            if (sha1_32(authPackage) == 317841056) {
                break;
            }
        }
        // Byte 410 starts at -128 and tries 16 values up to -113.
        for (int index410 = -128; index410 < -112; index410++) {
            authPackage[410] = (byte) index410;
            if (sha1_32(authPackage) == -1906584312) {
                break;
            }
        }
        for (int index411 = -107; index411 < -91; index411++) {
            authPackage[411] = (byte) index411;
            if (sha1_32(authPackage) == -1026469460) {
                break;
            }
        }
        // 15 candidates, 4 to 18.
        for (int index412 = 4; index412 < 19; index412++) {
            authPackage[412] = (byte) index412;
            if (sha1_32(authPackage) == -1130619075) {
                break;
            }
        }
        for (int index413 = -106; index413 < -83; index413++) {
            authPackage[413] = (byte) index413;
            if (sha1_32(authPackage) == -1232822572) {
                break;
            }
        }
        // 12 candidates, -97 to -86.
        for (int index414 = -97; index414 < -85; index414++) {
            authPackage[414] = (byte) index414;
            if (sha1_32(authPackage) == 126075250) {
                break;
            }
        }
        for (int index415 = 116; index415 < 128; index415++) {
            authPackage[415] = (byte) index415;
            if (sha1_32(authPackage) == 997205704) {
                break;
            }
        }
        // Byte 416 starts at -1, so 0 is its second of 9 candidates.
        for (int index416 = -1; index416 < 8; index416++) {
            authPackage[416] = (byte) index416;
            if (sha1_32(authPackage) == -758354996) {
                break;
            }
        }
        for (int index417 = 85; index417 < 97; index417++) {
            authPackage[417] = (byte) index417;
            if (sha1_32(authPackage) == -305213567) {
                break;
            }
        }
        // 17 candidates, -14 to 2, crossing zero.
        for (int index418 = -14; index418 < 3; index418++) {
            authPackage[418] = (byte) index418;
            if (sha1_32(authPackage) == 1039804462) {
                break;
            }
        }
        for (int index419 = -52; index419 < -34; index419++) {
            authPackage[419] = (byte) index419;
            if (sha1_32(authPackage) == -243162707) {
                break;
            }
        }
        // 21 candidates, -105 through -85.
        for (int index420 = -105; index420 < -84; index420++) {
            authPackage[420] = (byte) index420;
            if (sha1_32(authPackage) == 511467176) {
                break;
            }
        }
        for (int index421 = -26; index421 < -5; index421++) {
            authPackage[421] = (byte) index421;
            if (sha1_32(authPackage) == -1400366313) {
                break;
            }
        }
        // Byte 422 tries 19 values, -49 to -31.
        for (int index422 = -49; index422 < -30; index422++) {
            authPackage[422] = (byte) index422;
            if (sha1_32(authPackage) == -1825042705) {
                break;
            }
        }
        for (int index423 = -53; index423 < -27; index423++) {
            authPackage[423] = (byte) index423;
            if (sha1_32(authPackage) == 215335281) {
                break;
            }
        }
        // 15 candidates, 82 to 96.
        for (int index424 = 82; index424 < 97; index424++) {
            authPackage[424] = (byte) index424;
            if (sha1_32(authPackage) == 1320027338) {
                break;
            }
        }
        // 8 candidates, 120 to 127, at the top of the byte range.
        for (int index425 = 120; index425 < 128; index425++) {
            authPackage[425] = (byte) index425;
            if (sha1_32(authPackage) == -2142542950) {
                break;
            }
        }
        // Byte 426 has 16 candidates, 15 to 30.
        for (int index426 = 15; index426 < 31; index426++) {
            authPackage[426] = (byte) index426;
            if (sha1_32(authPackage) == -1039452898) {
                break;
            }
        }
        for (int index427 = 47; index427 < 55; index427++) {
            authPackage[427] = (byte) index427;
            if (sha1_32(authPackage) == 560870788) {
                break;
            }
        }
        // 11 candidates, 18 through 28.
        for (int index428 = 18; index428 < 29; index428++) {
            authPackage[428] = (byte) index428;
            if (sha1_32(authPackage) == -210573610) {
                break;
            }
        }
        for (int index429 = 43; index429 < 64; index429++) {
            authPackage[429] = (byte) index429;
            if (sha1_32(authPackage) == 1416866900) {
                break;
            }
        }
        // 21 candidates, 27 to 47.
        for (int index430 = 27; index430 < 48; index430++) {
            authPackage[430] = (byte) index430;
            if (sha1_32(authPackage) == 1600071633) {
                break;
            }
        }
        for (int index431 = -100; index431 < -74; index431++) {
            authPackage[431] = (byte) index431;
            if (sha1_32(authPackage) == -1676837952) {
                break;
            }
        }
        // Byte 432 tries 21 values, -47 to -27.
        for (int index432 = -47; index432 < -26; index432++) {
            authPackage[432] = (byte) index432;
            if (sha1_32(authPackage) == 5687540) {
                break;
            }
        }
        for (int index433 = -38; index433 < -17; index433++) {
            authPackage[433] = (byte) index433;
            if (sha1_32(authPackage) == -471611249) {
                break;
            }
        }
        // 17 candidates, 28 to 44.
        for (int index434 = 28; index434 < 45; index434++) {
            authPackage[434] = (byte) index434;
            if (sha1_32(authPackage) == -2089152449) {
                break;
            }
        }
        for (int index435 = 12; index435 < 28; index435++) {
            authPackage[435] = (byte) index435;
            if (sha1_32(authPackage) == -1621316059) {
                break;
            }
        }
        // 12 candidates, 88 to 99.
        for (int index436 = 88; index436 < 100; index436++) {
            authPackage[436] = (byte) index436;
            if (sha1_32(authPackage) == -577302276) {
                break;
            }
        }
        // 20 candidates, 16 to 35. Its target is reused by the next loop.
        for (int index437 = 16; index437 < 36; index437++) {
            authPackage[437] = (byte) index437;
            if (sha1_32(authPackage) == -925695867) {
                break;
            }
        }
        // The target repeats byte 437's. Writing 0 restores exactly the array that loop left, so
        // if that loop ended on a match, byte 438 settles at 0 unless a value from -5 to -1
        // matches first.
        for (int index438 = -5; index438 < 7; index438++) {
            authPackage[438] = (byte) index438;
            if (sha1_32(authPackage) == -925695867) {
                break;
            }
        }
        for (int index439 = 37; index439 < 48; index439++) {
            authPackage[439] = (byte) index439;
            if (sha1_32(authPackage) == 571677719) {
                break;
            }
        }
        // 28 candidates, -64 to -37.
        for (int index440 = -64; index440 < -36; index440++) {
            authPackage[440] = (byte) index440;
            if (sha1_32(authPackage) == -1515238122) {
                break;
            }
        }
        for (int index441 = -24; index441 < -15; index441++) {
            authPackage[441] = (byte) index441;
            if (sha1_32(authPackage) == 1796515422) {
                break;
            }
        }
        // Byte 442 has 24 candidates, -87 to -64.
        for (int index442 = -87; index442 < -63; index442++) {
            authPackage[442] = (byte) index442;
            if (sha1_32(authPackage) == 1275834667) {
                break;
            }
        }
        for (int index443 = 47; index443 < 60; index443++) {
            authPackage[443] = (byte) index443;
            if (sha1_32(authPackage) == -1236584363) {
                break;
            }
        }
        // 22 candidates, 25 through 46.
        for (int index444 = 25; index444 < 47; index444++) {
            authPackage[444] = (byte) index444;
            if (sha1_32(authPackage) == 1872002048) {
                break;
            }
        }
        // 9 candidates starting at -128. The next loop reuses this target.
        for (int index445 = -128; index445 < -119; index445++) {
            authPackage[445] = (byte) index445;
            if (sha1_32(authPackage) == -257313447) {
                break;
            }
        }
        // Same target as byte 445. Candidate 0, the sixth tried, restores the array that loop
        // left, so a match there is reached here at 0 at the latest.
        for (int index446 = -5; index446 < 10; index446++) {
            authPackage[446] = (byte) index446;
            if (sha1_32(authPackage) == -257313447) {
                break;
            }
        }
        for (int index447 = 23; index447 < 49; index447++) {
            authPackage[447] = (byte) index447;
            if (sha1_32(authPackage) == 1521480064) {
                break;
            }
        }
        // Byte 448 tries 18 values, -97 to -80.
        for (int index448 = -97; index448 < -79; index448++) {
            authPackage[448] = (byte) index448;
            if (sha1_32(authPackage) == 2030633189) {
                break;
            }
        }
        for (int index449 = 118; index449 < 124; index449++) {
            authPackage[449] = (byte) index449;
            if (sha1_32(authPackage) == -168850480) {
                break;
            }
        }
        // 17 candidates, -49 through -33.
        for (int index450 = -49; index450 < -32; index450++) {
            authPackage[450] = (byte) index450;
            if (sha1_32(authPackage) == 2005321582) {
                break;
            }
        }
        for (int index451 = 12; index451 < 30; index451++) {
            authPackage[451] = (byte) index451;
            if (sha1_32(authPackage) == 512263299) {
                break;
            }
        }
        // Two candidates, 69 and 70. If 69 misses, 70 stays regardless.
        for (int index452 = 69; index452 < 71; index452++) {
            authPackage[452] = (byte) index452;
            if (sha1_32(authPackage) == 1542043988) {
                break;
            }
        }
        for (int index453 = 71; index453 < 86; index453++) {
            authPackage[453] = (byte) index453;
            if (sha1_32(authPackage) == 569534811) {
                break;
            }
        }
        // Byte 454 has 16 candidates, 24 to 39.
        for (int index454 = 24; index454 < 40; index454++) {
            authPackage[454] = (byte) index454;
            if (sha1_32(authPackage) == -1285266159) {
                break;
            }
        }
        for (int index455 = 19; index455 < 41; index455++) {
            authPackage[455] = (byte) index455;
            if (sha1_32(authPackage) == 588474772) {
                break;
            }
        }
        // 25 candidates, -28 to -4.
        for (int index456 = -28; index456 < -3; index456++) {
            authPackage[456] = (byte) index456;
            if (sha1_32(authPackage) == -819397020) {
                break;
            }
        }
        for (int index457 = 1; index457 < 14; index457++) {
            authPackage[457] = (byte) index457;
            if (sha1_32(authPackage) == 1939774237) {
                break;
            }
        }
        // 7 candidates, 40 to 46.
        for (int index458 = 40; index458 < 47; index458++) {
            authPackage[458] = (byte) index458;
            if (sha1_32(authPackage) == 1548406707) {
                break;
            }
        }
        for (int index459 = -96; index459 < -89; index459++) {
            authPackage[459] = (byte) index459;
            if (sha1_32(authPackage) == 1770550919) {
                break;
            }
        }
        // Byte 460 tries 24 values, -123 through -100.
        for (int index460 = -123; index460 < -99; index460++) {
            authPackage[460] = (byte) index460;
            if (sha1_32(authPackage) == -1001206081) {
                break;
            }
        }
        for (int index461 = -3; index461 < 14; index461++) {
            authPackage[461] = (byte) index461;
            if (sha1_32(authPackage) == -1468650228) {
                break;
            }
        }
        // 19 candidates, 36 to 54.
        for (int index462 = 36; index462 < 55; index462++) {
            authPackage[462] = (byte) index462;
            if (sha1_32(authPackage) == 1045696427) {
                break;
            }
        }
        for (int index463 = -63; index463 < -40; index463++) {
            authPackage[463] = (byte) index463;
            if (sha1_32(authPackage) == 1232722805) {
                break;
            }
        }
        // 13 candidates, -45 to -33.
        for (int index464 = -45; index464 < -32; index464++) {
            authPackage[464] = (byte) index464;
            if (sha1_32(authPackage) == -1240570968) {
                break;
            }
        }
        for (int index465 = -120; index465 < -101; index465++) {
            authPackage[465] = (byte) index465;
            if (sha1_32(authPackage) == 2043896020) {
                break;
            }
        }
        // Byte 466 has 19 candidates, 107 to 125.
        for (int index466 = 107; index466 < 126; index466++) {
            authPackage[466] = (byte) index466;
            if (sha1_32(authPackage) == -1866532010) {
                break;
            }
        }
        for (int index467 = -7; index467 < 6; index467++) {
            authPackage[467] = (byte) index467;
            if (sha1_32(authPackage) == 1513469401) {
                break;
            }
        }
        // 21 candidates, -39 to -19.
        for (int index468 = -39; index468 < -18; index468++) {
            authPackage[468] = (byte) index468;
            if (sha1_32(authPackage) == 1820877567) {
                break;
            }
        }
        for (int index469 = 44; index469 < 51; index469++) {
            authPackage[469] = (byte) index469;
            if (sha1_32(authPackage) == -157256784) {
                break;
            }
        }
        // 18 candidates, -72 through -55.
        for (int index470 = -72; index470 < -54; index470++) {
            authPackage[470] = (byte) index470;
            if (sha1_32(authPackage) == -528887851) {
                break;
            }
        }
        for (int index471 = -6; index471 < 10; index471++) {
            authPackage[471] = (byte) index471;
            if (sha1_32(authPackage) == -355458352) {
                break;
            }
        }
        // Byte 472 tries 16 values, 66 to 81.
        for (int index472 = 66; index472 < 82; index472++) {
            authPackage[472] = (byte) index472;
            if (sha1_32(authPackage) == -747510197) {
                break;
            }
        }
        for (int index473 = 29; index473 < 47; index473++) {
            authPackage[473] = (byte) index473;
            if (sha1_32(authPackage) == -2084958421) {
                break;
            }
        }
        // 14 candidates, 88 to 101.
        for (int index474 = 88; index474 < 102; index474++) {
            authPackage[474] = (byte) index474;
            if (sha1_32(authPackage) == -178794261) {
                break;
            }
        }
        for (int index475 = -64; index475 < -50; index475++) {
            authPackage[475] = (byte) index475;
            if (sha1_32(authPackage) == 744494206) {
                break;
            }
        }
        // 17 candidates, 44 to 60.
        for (int index476 = 44; index476 < 61; index476++) {
            authPackage[476] = (byte) index476;
            if (sha1_32(authPackage) == -1320946292) {
                break;
            }
        }
        for (int index477 = 101; index477 < 113; index477++) {
            authPackage[477] = (byte) index477;
            if (sha1_32(authPackage) == -1806814659) {
                break;
            }
        }
        // Byte 478 has 17 candidates, -53 through -37.
        for (int index478 = -53; index478 < -36; index478++) {
            authPackage[478] = (byte) index478;
            if (sha1_32(authPackage) == 817580229) {
                break;
            }
        }
        for (int index479 = -61; index479 < -40; index479++) {
            authPackage[479] = (byte) index479;
            if (sha1_32(authPackage) == -1292183396) {
                break;
            }
        }
        // 10 candidates, 118 to 127.
        for (int index480 = 118; index480 < 128; index480++) {
            authPackage[480] = (byte) index480;
            if (sha1_32(authPackage) == 595109608) {
                break;
            }
        }
        for (int index481 = 6; index481 < 16; index481++) {
            authPackage[481] = (byte) index481;
            if (sha1_32(authPackage) == -824959541) {
                break;
            }
        }
        // 15 candidates, 98 to 112.
        for (int index482 = 98; index482 < 113; index482++) {
            authPackage[482] = (byte) index482;
            if (sha1_32(authPackage) == -889198542) {
                break;
            }
        }
        for (int index483 = 60; index483 < 75; index483++) {
            authPackage[483] = (byte) index483;
            if (sha1_32(authPackage) == 584511842) {
                break;
            }
        }
        // Byte 484 tries 15 values, -38 to -24.
        for (int index484 = -38; index484 < -23; index484++) {
            authPackage[484] = (byte) index484;
            if (sha1_32(authPackage) == 599108723) {
                break;
            }
        }
        for (int index485 = -15; index485 < -9; index485++) {
            authPackage[485] = (byte) index485;
            if (sha1_32(authPackage) == -2103409813) {
                break;
            }
        }
        // 9 candidates, -67 through -59.
        for (int index486 = -67; index486 < -58; index486++) {
            authPackage[486] = (byte) index486;
            if (sha1_32(authPackage) == 2048743518) {
                break;
            }
        }
        for (int index487 = 29; index487 < 48; index487++) {
            authPackage[487] = (byte) index487;
            if (sha1_32(authPackage) == 882023262) {
                break;
            }
        }
        // 14 candidates, -60 to -47.
        for (int index488 = -60; index488 < -46; index488++) {
            authPackage[488] = (byte) index488;
            if (sha1_32(authPackage) == 1796581337) {
                break;
            }
        }
        for (int index489 = 102; index489 < 112; index489++) {
            authPackage[489] = (byte) index489;
            if (sha1_32(authPackage) == -1078840789) {
                break;
            }
        }
        // Byte 490 has 11 candidates, -25 to -15.
        for (int index490 = -25; index490 < -14; index490++) {
            authPackage[490] = (byte) index490;
            if (sha1_32(authPackage) == -59813901) {
                break;
            }
        }
        for (int index491 = -4; index491 < 10; index491++) {
            authPackage[491] = (byte) index491;
            if (sha1_32(authPackage) == -943084080) {
                break;
            }
        }
        // 15 candidates, -126 to -112.
        for (int index492 = -126; index492 < -111; index492++) {
            authPackage[492] = (byte) index492;
            if (sha1_32(authPackage) == -1824074431) {
                break;
            }
        }
        for (int index493 = 21; index493 < 39; index493++) {
            authPackage[493] = (byte) index493;
            if (sha1_32(authPackage) == -1989804604) {
                break;
            }
        }
        // 9 candidates, -12 to -4. Zero is never tried, so byte 494 cannot stay at its initial
        // value.
        for (int index494 = -12; index494 < -3; index494++) {
            authPackage[494] = (byte) index494;
            if (sha1_32(authPackage) == -1360650971) {
                break;
            }
        }
        // 18 candidates, 85 to 102. The next loop reuses this target.
        for (int index495 = 85; index495 < 103; index495++) {
            authPackage[495] = (byte) index495;
            if (sha1_32(authPackage) == -433649414) {
                break;
            }
        }
        // Same target as byte 495. Zero is the thirteenth candidate and restores exactly that
        // loop's final array, so a match there makes byte 496 stop at 0 at the latest.
        for (int index496 = -12; index496 < 7; index496++) {
            authPackage[496] = (byte) index496;
            if (sha1_32(authPackage) == -433649414) {
                break;
            }
        }
        for (int index497 = -123; index497 < -107; index497++) {
            authPackage[497] = (byte) index497;
            if (sha1_32(authPackage) == -861056682) {
                break;
            }
        }
        // Byte 498 tries 8 values from -128 to -121.
        for (int index498 = -128; index498 < -120; index498++) {
            authPackage[498] = (byte) index498;
            if (sha1_32(authPackage) == 905469163) {
                break;
            }
        }
        // 19 candidates, 60 to 78. The next loop compares against the same target.
        for (int index499 = 60; index499 < 79; index499++) {
            authPackage[499] = (byte) index499;
            if (sha1_32(authPackage) == -504829090) {
                break;
            }
        }
        // Repeats byte 499's target and starts at -1, so 0 is only the second candidate. Writing 0
        // restores the array byte 499's loop left, so a match there makes this loop stop by 0.
        for (int index500 = -1; index500 < 5; index500++) {
            authPackage[500] = (byte) index500;
            if (sha1_32(authPackage) == -504829090) {
                break;
            }
        }
        for (int index501 = 66; index501 < 80; index501++) {
            authPackage[501] = (byte) index501;
            if (sha1_32(authPackage) == -521582074) {
                break;
            }
        }
        // 20 candidates, -60 to -41.
        for (int index502 = -60; index502 < -40; index502++) {
            authPackage[502] = (byte) index502;
            if (sha1_32(authPackage) == -429441000) {
                break;
            }
        }
        for (int index503 = -73; index503 < -51; index503++) {
            authPackage[503] = (byte) index503;
            if (sha1_32(authPackage) == 1000633038) {
                break;
            }
        }
        // Byte 504 has 17 candidates, 102 through 118.
        for (int index504 = 102; index504 < 119; index504++) {
            authPackage[504] = (byte) index504;
            if (sha1_32(authPackage) == -2004681138) {
                break;
            }
        }
        for (int index505 = -124; index505 < -107; index505++) {
            authPackage[505] = (byte) index505;
            if (sha1_32(authPackage) == -1122296489) {
                break;
            }
        }
        // 26 candidates, -83 to -58.
        for (int index506 = -83; index506 < -57; index506++) {
            authPackage[506] = (byte) index506;
            if (sha1_32(authPackage) == 1333882429) {
                break;
            }
        }
        // 25 candidates, 81 to 105. The next loop reuses this target.
        for (int index507 = 81; index507 < 106; index507++) {
            authPackage[507] = (byte) index507;
            if (sha1_32(authPackage) == 1875424487) {
                break;
            }
        }
        // Same target as byte 507. Zero is the eleventh candidate and recreates that loop's final
        // array, so byte 508 stops at 0 unless a value from -10 to -1 matches first.
        for (int index508 = -10; index508 < 15; index508++) {
            authPackage[508] = (byte) index508;
            if (sha1_32(authPackage) == 1875424487) {
                break;
            }
        }
        for (int index509 = -85; index509 < -72; index509++) {
            authPackage[509] = (byte) index509;
            if (sha1_32(authPackage) == -1561840065) {
                break;
            }
        }
        // 16 candidates, -13 to 2, crossing zero.
        for (int index510 = -13; index510 < 3; index510++) {
            authPackage[510] = (byte) index510;
            if (sha1_32(authPackage) == 97772366) {
                break;
            }
        }
        for (int index511 = 68; index511 < 92; index511++) {
            authPackage[511] = (byte) index511;
            if (sha1_32(authPackage) == -1782005998) {
                break;
            }
        }
        // Byte 512 has 31 candidates, 67 to 97, the widest range in the method.
        for (int index512 = 67; index512 < 98; index512++) {
            authPackage[512] = (byte) index512;
            if (sha1_32(authPackage) == -469558068) {
                break;
            }
        }
        for (int index513 = 102; index513 < 112; index513++) {
            authPackage[513] = (byte) index513;
            if (sha1_32(authPackage) == 602169373) {
                break;
            }
        }
        // 18 candidates, -20 through -3.
        for (int index514 = -20; index514 < -2; index514++) {
            authPackage[514] = (byte) index514;
            if (sha1_32(authPackage) == 2001337907) {
                break;
            }
        }
        for (int index515 = 41; index515 < 58; index515++) {
            authPackage[515] = (byte) index515;
            if (sha1_32(authPackage) == 1824028196) {
                break;
            }
        }
        // Byte 516 tries 14 values, 34 to 47.
        for (int index516 = 34; index516 < 48; index516++) {
            authPackage[516] = (byte) index516;
            if (sha1_32(authPackage) == 1185499497) {
                break;
            }
        }
        for (int index517 = -21; index517 < -2; index517++) {
            authPackage[517] = (byte) index517;
            if (sha1_32(authPackage) == 1657198473) {
                break;
            }
        }
        // 19 candidates, -23 to -5.
        for (int index518 = -23; index518 < -4; index518++) {
            authPackage[518] = (byte) index518;
            if (sha1_32(authPackage) == -638731267) {
                break;
            }
        }
        for (int index519 = -13; index519 < 6; index519++) {
            authPackage[519] = (byte) index519;
            if (sha1_32(authPackage) == -1697879183) {
                break;
            }
        }
        // 23 candidates, -77 to -55.
        for (int index520 = -77; index520 < -54; index520++) {
            authPackage[520] = (byte) index520;
            if (sha1_32(authPackage) == 259580939) {
                break;
            }
        }
        for (int index521 = -68; index521 < -47; index521++) {
            authPackage[521] = (byte) index521;
            if (sha1_32(authPackage) == 1513459390) {
                break;
            }
        }
        // Byte 522 has 16 candidates, 39 through 54.
        for (int index522 = 39; index522 < 55; index522++) {
            authPackage[522] = (byte) index522;
            if (sha1_32(authPackage) == 1782334686) {
                break;
            }
        }
        for (int index523 = -3; index523 < 27; index523++) {
            authPackage[523] = (byte) index523;
            if (sha1_32(authPackage) == -1502154412) {
                break;
            }
        }
        // 21 candidates, 42 to 62.
        for (int index524 = 42; index524 < 63; index524++) {
            authPackage[524] = (byte) index524;
            if (sha1_32(authPackage) == -1179850867) {
                break;
            }
        }
        for (int index525 = 31; index525 < 38; index525++) {
            authPackage[525] = (byte) index525;
            if (sha1_32(authPackage) == -382066464) {
                break;
            }
        }
        // 8 candidates, -37 to -30.
        for (int index526 = -37; index526 < -29; index526++) {
            authPackage[526] = (byte) index526;
            if (sha1_32(authPackage) == 1525732612) {
                break;
            }
        }
        for (int index527 = -8; index527 < 7; index527++) {
            authPackage[527] = (byte) index527;
            if (sha1_32(authPackage) == -1421147352) {
                break;
            }
        }
        // Byte 528 tries 24 values, 62 to 85.
        for (int index528 = 62; index528 < 86; index528++) {
            authPackage[528] = (byte) index528;
            if (sha1_32(authPackage) == 1224098117) {
                break;
            }
        }
        for (int index529 = -75; index529 < -70; index529++) {
            authPackage[529] = (byte) index529;
            if (sha1_32(authPackage) == -325467425) {
                break;
            }
        }
        // 24 candidates, -44 through -21.
        for (int index530 = -44; index530 < -20; index530++) {
            authPackage[530] = (byte) index530;
            if (sha1_32(authPackage) == 967428549) {
                break;
            }
        }
        for (int index531 = -18; index531 < -1; index531++) {
            authPackage[531] = (byte) index531;
            if (sha1_32(authPackage) == 2044428955) {
                break;
            }
        }
        // 12 candidates, 29 to 40.
        for (int index532 = 29; index532 < 41; index532++) {
            authPackage[532] = (byte) index532;
            if (sha1_32(authPackage) == 203446201) {
                break;
            }
        }
        for (int index533 = -34; index533 < -15; index533++) {
            authPackage[533] = (byte) index533;
            if (sha1_32(authPackage) == -1532594519) {
                break;
            }
        }
        // Byte 534 has 15 candidates, 110 to 124.
        for (int index534 = 110; index534 < 125; index534++) {
            authPackage[534] = (byte) index534;
            if (sha1_32(authPackage) == 2037801546) {
                break;
            }
        }
        for (int index535 = 36; index535 < 56; index535++) {
            authPackage[535] = (byte) index535;
            if (sha1_32(authPackage) == -570735343) {
                break;
            }
        }
        // 18 candidates, -124 to -107.
        for (int index536 = -124; index536 < -106; index536++) {
            authPackage[536] = (byte) index536;
            if (sha1_32(authPackage) == -314725914) {
                break;
            }
        }
        for (int index537 = -128; index537 < -110; index537++) {
            authPackage[537] = (byte) index537;
            if (sha1_32(authPackage) == -884685091) {
                break;
            }
        }
        // 17 candidates, -115 through -99.
        for (int index538 = -115; index538 < -98; index538++) {
            authPackage[538] = (byte) index538;
            if (sha1_32(authPackage) == -546723376) {
                break;
            }
        }
        for (int index539 = 89; index539 < 112; index539++) {
            authPackage[539] = (byte) index539;
            if (sha1_32(authPackage) == -2132316932) {
                break;
            }
        }
        // Byte 540 tries 25 values, -83 to -59.
        for (int index540 = -83; index540 < -58; index540++) {
            authPackage[540] = (byte) index540;
            if (sha1_32(authPackage) == -2114516198) {
                break;
            }
        }
        for (int index541 = -61; index541 < -43; index541++) {
            authPackage[541] = (byte) index541;
            if (sha1_32(authPackage) == 1740645286) {
                break;
            }
        }
        // 12 candidates, 28 to 39.
        for (int index542 = 28; index542 < 40; index542++) {
            authPackage[542] = (byte) index542;
            if (sha1_32(authPackage) == 878929665) {
                break;
            }
        }
        // 24 candidates, 59 to 82. The next loop reuses this target.
        for (int index543 = 59; index543 < 83; index543++) {
            authPackage[543] = (byte) index543;
            if (sha1_32(authPackage) == 204896155) {
                break;
            }
        }
        // Same target as byte 543. Zero is the fifth candidate and restores that loop's final
        // array, so a match there makes byte 544 stop at 0 at the latest.
        for (int index544 = -4; index544 < 13; index544++) {
            authPackage[544] = (byte) index544;
            if (sha1_32(authPackage) == 204896155) {
                break;
            }
        }
        for (int index545 = 65; index545 < 81; index545++) {
            authPackage[545] = (byte) index545;
            if (sha1_32(authPackage) == 79585223) {
                break;
            }
        }
        // 7 candidates, -50 through -44.
        for (int index546 = -50; index546 < -43; index546++) {
            authPackage[546] = (byte) index546;
            if (sha1_32(authPackage) == -1145735164) {
                break;
            }
        }
        for (int index547 = 99; index547 < 125; index547++) {
            authPackage[547] = (byte) index547;
            if (sha1_32(authPackage) == 1816317386) {
                break;
            }
        }
        // Byte 548 has 27 candidates, 16 to 42.
        for (int index548 = 16; index548 < 43; index548++) {
            authPackage[548] = (byte) index548;
            if (sha1_32(authPackage) == -886021348) {
                break;
            }
        }
        for (int index549 = 16; index549 < 34; index549++) {
            authPackage[549] = (byte) index549;
            if (sha1_32(authPackage) == 1770309497) {
                break;
            }
        }
        // 19 candidates, 20 to 38.
        for (int index550 = 20; index550 < 39; index550++) {
            authPackage[550] = (byte) index550;
            if (sha1_32(authPackage) == -1608294034) {
                break;
            }
        }
        for (int index551 = -90; index551 < -83; index551++) {
            authPackage[551] = (byte) index551;
            if (sha1_32(authPackage) == 1587646640) {
                break;
            }
        }
        // 28 candidates, 19 to 46.
        for (int index552 = 19; index552 < 47; index552++) {
            authPackage[552] = (byte) index552;
            if (sha1_32(authPackage) == 2061456187) {
                break;
            }
        }
        for (int index553 = -24; index553 < -3; index553++) {
            authPackage[553] = (byte) index553;
            if (sha1_32(authPackage) == 1031512721) {
                break;
            }
        }
        // Byte 554 tries 22 values, -94 through -73.
        for (int index554 = -94; index554 < -72; index554++) {
            authPackage[554] = (byte) index554;
            if (sha1_32(authPackage) == 731325543) {
                break;
            }
        }
        for (int index555 = -96; index555 < -82; index555++) {
            authPackage[555] = (byte) index555;
            if (sha1_32(authPackage) == 546287019) {
                break;
            }
        }
        // 15 candidates, -64 to -50.
        for (int index556 = -64; index556 < -49; index556++) {
            authPackage[556] = (byte) index556;
            if (sha1_32(authPackage) == -1448962445) {
                break;
            }
        }
        for (int index557 = -103; index557 < -86; index557++) {
            authPackage[557] = (byte) index557;
            if (sha1_32(authPackage) == -383749332) {
                break;
            }
        }
        // 27 candidates, -31 to -5.
        for (int index558 = -31; index558 < -4; index558++) {
            authPackage[558] = (byte) index558;
            if (sha1_32(authPackage) == 266513056) {
                break;
            }
        }
        for (int index559 = 49; index559 < 67; index559++) {
            authPackage[559] = (byte) index559;
            if (sha1_32(authPackage) == -399170409) {
                break;
            }
        }
        // Byte 560 has 25 candidates, 103 to 127, reaching the byte maximum.
        for (int index560 = 103; index560 < 128; index560++) {
            authPackage[560] = (byte) index560;
            if (sha1_32(authPackage) == 1457745209) {
                break;
            }
        }
        for (int index561 = -39; index561 < -26; index561++) {
            authPackage[561] = (byte) index561;
            if (sha1_32(authPackage) == -1999404612) {
                break;
            }
        }
        // 9 candidates, 28 through 36. The next loop reuses this target.
        for (int index562 = 28; index562 < 37; index562++) {
            authPackage[562] = (byte) index562;
            if (sha1_32(authPackage) == -313593919) {
                break;
            }
        }
        // Same target as byte 562. Zero is the tenth candidate and recreates the array that loop
        // left, so byte 563 stops at 0 unless a value from -9 to -1 matches first.
        for (int index563 = -9; index563 < 4; index563++) {
            authPackage[563] = (byte) index563;
            if (sha1_32(authPackage) == -313593919) {
                break;
            }
        }
        // Starts at 1, 11 candidates up to 11, so zero is never tried.
        for (int index564 = 1; index564 < 12; index564++) {
            authPackage[564] = (byte) index564;
            if (sha1_32(authPackage) == -2018264385) {
                break;
            }
        }
        for (int index565 = -43; index565 < -26; index565++) {
            authPackage[565] = (byte) index565;
            if (sha1_32(authPackage) == -1621265590) {
                break;
            }
        }
        // Byte 566 tries 10 values, -43 to -34.
        for (int index566 = -43; index566 < -33; index566++) {
            authPackage[566] = (byte) index566;
            if (sha1_32(authPackage) == -1667006350) {
                break;
            }
        }
        for (int index567 = -128; index567 < -122; index567++) {
            authPackage[567] = (byte) index567;
            if (sha1_32(authPackage) == 870487264) {
                break;
            }
        }
        // 17 candidates, 80 through 96.
        for (int index568 = 80; index568 < 97; index568++) {
            authPackage[568] = (byte) index568;
            if (sha1_32(authPackage) == -618959043) {
                break;
            }
        }
        for (int index569 = -42; index569 < -22; index569++) {
            authPackage[569] = (byte) index569;
            if (sha1_32(authPackage) == -1686976218) {
                break;
            }
        }
        // 9 candidates, -86 to -78.
        for (int index570 = -86; index570 < -77; index570++) {
            authPackage[570] = (byte) index570;
            if (sha1_32(authPackage) == -1132493638) {
                break;
            }
        }
        for (int index571 = 23; index571 < 36; index571++) {
            authPackage[571] = (byte) index571;
            if (sha1_32(authPackage) == 475488918) {
                break;
            }
        }
        // Byte 572 has 24 candidates, -61 to -38.
        for (int index572 = -61; index572 < -37; index572++) {
            authPackage[572] = (byte) index572;
            if (sha1_32(authPackage) == 229819420) {
                break;
            }
        }
        for (int index573 = -57; index573 < -34; index573++) {
            authPackage[573] = (byte) index573;
            if (sha1_32(authPackage) == 999819656) {
                break;
            }
        }
        // 13 candidates, 109 to 121.
        for (int index574 = 109; index574 < 122; index574++) {
            authPackage[574] = (byte) index574;
            if (sha1_32(authPackage) == 1794366260) {
                break;
            }
        }
        for (int index575 = -95; index575 < -83; index575++) {
            authPackage[575] = (byte) index575;
            if (sha1_32(authPackage) == -449390712) {
                break;
            }
        }
        // 21 candidates, -31 through -11.
        for (int index576 = -31; index576 < -10; index576++) {
            authPackage[576] = (byte) index576;
            if (sha1_32(authPackage) == 2109144068) {
                break;
            }
        }
        for (int index577 = -78; index577 < -69; index577++) {
            authPackage[577] = (byte) index577;
            if (sha1_32(authPackage) == 1547659989) {
                break;
            }
        }
        // 21 candidates, -6 to 14, crossing zero at the seventh try.
        for (int index578 = -6; index578 < 15; index578++) {
            authPackage[578] = (byte) index578;
            if (sha1_32(authPackage) == 1665203805) {
                break;
            }
        }
        for (int index579 = -8; index579 < 10; index579++) {
            authPackage[579] = (byte) index579;
            if (sha1_32(authPackage) == 40103300) {
                break;
            }
        }
        // Byte 580 tries 10 values, 50 to 59.
        for (int index580 = 50; index580 < 60; index580++) {
            authPackage[580] = (byte) index580;
            if (sha1_32(authPackage) == -2078614465) {
                break;
            }
        }
        for (int index581 = 6; index581 < 12; index581++) {
            authPackage[581] = (byte) index581;
            if (sha1_32(authPackage) == -102385420) {
                break;
            }
        }
        // 30 candidates, -22 to 7, one of the widest ranges. Zero is the twenty-third candidate.
        for (int index582 = -22; index582 < 8; index582++) {
            authPackage[582] = (byte) index582;
            if (sha1_32(authPackage) == -2037212315) {
                break;
            }
        }
        for (int index583 = 57; index583 < 64; index583++) {
            authPackage[583] = (byte) index583;
            if (sha1_32(authPackage) == -1234919701) {
                break;
            }
        }
        // 25 candidates, -91 to -67.
        for (int index584 = -91; index584 < -66; index584++) {
            authPackage[584] = (byte) index584;
            if (sha1_32(authPackage) == 128092633) {
                break;
            }
        }
        // The range -25 to -1 stops just below zero, so the fallback is -1 and byte 585 never goes
        // back to 0.
        for (int index585 = -25; index585 < 0; index585++) {
            authPackage[585] = (byte) index585;
            if (sha1_32(authPackage) == 1107282001) {
                break;
            }
        }
        // 11 candidates, -77 to -67.
        for (int index586 = -77; index586 < -66; index586++) {
            authPackage[586] = (byte) index586;
            if (sha1_32(authPackage) == 1043111254) {
                break;
            }
        }
        for (int index587 = -5; index587 < 16; index587++) {
            authPackage[587] = (byte) index587;
            if (sha1_32(authPackage) == -164539311) {
                break;
            }
        }
        // Byte 588 starts at -128, 13 candidates up to -116.
        for (int index588 = -128; index588 < -115; index588++) {
            authPackage[588] = (byte) index588;
            if (sha1_32(authPackage) == -902415536) {
                break;
            }
        }
        for (int index589 = -65; index589 < -61; index589++) {
            authPackage[589] = (byte) index589;
            if (sha1_32(authPackage) == -510923009) {
                break;
            }
        }
        // 5 candidates, -3 to 1, with zero in the middle.
        for (int index590 = -3; index590 < 2; index590++) {
            authPackage[590] = (byte) index590;
            if (sha1_32(authPackage) == -829122380) {
                break;
            }
        }
        for (int index591 = 89; index591 < 107; index591++) {
            authPackage[591] = (byte) index591;
            if (sha1_32(authPackage) == 2068146397) {
                break;
            }
        }
        // 15 candidates, 19 through 33.
        for (int index592 = 19; index592 < 34; index592++) {
            authPackage[592] = (byte) index592;
            if (sha1_32(authPackage) == -1125860399) {
                break;
            }
        }
        for (int index593 = 1; index593 < 18; index593++) {
            authPackage[593] = (byte) index593;
            if (sha1_32(authPackage) == 1368209699) {
                break;
            }
        }
        // Byte 594 has 19 candidates, -73 to -55.
        for (int index594 = -73; index594 < -54; index594++) {
            authPackage[594] = (byte) index594;
            if (sha1_32(authPackage) == 2016550983) {
                break;
            }
        }
        for (int index595 = 87; index595 < 101; index595++) {
            authPackage[595] = (byte) index595;
            if (sha1_32(authPackage) == 1001863205) {
                break;
            }
        }
        // 13 candidates, -109 to -97.
        for (int index596 = -109; index596 < -96; index596++) {
            authPackage[596] = (byte) index596;
            if (sha1_32(authPackage) == -995950771) {
                break;
            }
        }
        for (int index597 = -17; index597 < -6; index597++) {
            authPackage[597] = (byte) index597;
            if (sha1_32(authPackage) == 1507979607) {
                break;
            }
        }
        // Only 3 candidates, 38 to 40.
        for (int index598 = 38; index598 < 41; index598++) {
            authPackage[598] = (byte) index598;
            if (sha1_32(authPackage) == 1327024354) {
                break;
            }
        }
        for (int index599 = -128; index599 < -115; index599++) {
            authPackage[599] = (byte) index599;
            if (sha1_32(authPackage) == -1885545573) {
                break;
            }
        }
        // Byte 600 tries 27 values, 14 through 40.
        for (int index600 = 14; index600 < 41; index600++) {
            authPackage[600] = (byte) index600;
            if (sha1_32(authPackage) == -1718921354) {
                break;
            }
        }
        for (int index601 = 118; index601 < 126; index601++) {
            authPackage[601] = (byte) index601;
            if (sha1_32(authPackage) == 1769455585) {
                break;
            }
        }
        // 15 candidates, 113 to 127.
        for (int index602 = 113; index602 < 128; index602++) {
            authPackage[602] = (byte) index602;
            if (sha1_32(authPackage) == 1626125848) {
                break;
            }
        }
        for (int index603 = 87; index603 < 92; index603++) {
            authPackage[603] = (byte) index603;
            if (sha1_32(authPackage) == 603285488) {
                break;
            }
        }
        // 16 candidates, 112 to 127.
        for (int index604 = 112; index604 < 128; index604++) {
            authPackage[604] = (byte) index604;
            if (sha1_32(authPackage) == 219331217) {
                break;
            }
        }
        for (int index605 = 40; index605 < 45; index605++) {
            authPackage[605] = (byte) index605;
            if (sha1_32(authPackage) == 1259816496) {
                break;
            }
        }
        // Byte 606 starts at -2, so 0 is its third of 14 candidates.
        for (int index606 = -2; index606 < 12; index606++) {
            authPackage[606] = (byte) index606;
            if (sha1_32(authPackage) == 537325467) {
                break;
            }
        }
        for (int index607 = 56; index607 < 65; index607++) {
            authPackage[607] = (byte) index607;
            if (sha1_32(authPackage) == 1198253828) {
                break;
            }
        }
        // 17 candidates, -110 through -94.
        for (int index608 = -110; index608 < -93; index608++) {
            authPackage[608] = (byte) index608;
            if (sha1_32(authPackage) == -1360532825) {
                break;
            }
        }
        for (int index609 = 67; index609 < 91; index609++) {
            authPackage[609] = (byte) index609;
            if (sha1_32(authPackage) == 219510528) {
                break;
            }
        }
        // 9 candidates, -123 to -115.
        for (int index610 = -123; index610 < -114; index610++) {
            authPackage[610] = (byte) index610;
            if (sha1_32(authPackage) == -57811751) {
                break;
            }
        }
        for (int index611 = -53; index611 < -41; index611++) {
            authPackage[611] = (byte) index611;
            if (sha1_32(authPackage) == 732985327) {
                break;
            }
        }
        // Byte 612 has 14 candidates, -104 to -91.
        for (int index612 = -104; index612 < -90; index612++) {
            authPackage[612] = (byte) index612;
            if (sha1_32(authPackage) == 638854848) {
                break;
            }
        }
        for (int index613 = -82; index613 < -77; index613++) {
            authPackage[613] = (byte) index613;
            if (sha1_32(authPackage) == 1985695331) {
                break;
            }
        }
        // 25 candidates, -64 to -40.
        for (int index614 = -64; index614 < -39; index614++) {
            authPackage[614] = (byte) index614;
            if (sha1_32(authPackage) == 6767229) {
                break;
            }
        }
        for (int index615 = 16; index615 < 40; index615++) {
            authPackage[615] = (byte) index615;
            if (sha1_32(authPackage) == 792897276) {
                break;
            }
        }
        // 24 candidates, 92 through 115.
        for (int index616 = 92; index616 < 116; index616++) {
            authPackage[616] = (byte) index616;
            if (sha1_32(authPackage) == -1008159705) {
                break;
            }
        }
        for (int index617 = 86; index617 < 98; index617++) {
            authPackage[617] = (byte) index617;
            if (sha1_32(authPackage) == 491837947) {
                break;
            }
        }
        // Byte 618 tries 5 values, 112 to 116.
        for (int index618 = 112; index618 < 117; index618++) {
            authPackage[618] = (byte) index618;
            if (sha1_32(authPackage) == -1133097523) {
                break;
            }
        }
        for (int index619 = 66; index619 < 82; index619++) {
            authPackage[619] = (byte) index619;
            if (sha1_32(authPackage) == -1366506839) {
                break;
            }
        }
        // 23 candidates, -111 to -89.
        for (int index620 = -111; index620 < -88; index620++) {
            authPackage[620] = (byte) index620;
            if (sha1_32(authPackage) == 349706144) {
                break;
            }
        }
        for (int index621 = 43; index621 < 61; index621++) {
            authPackage[621] = (byte) index621;
            if (sha1_32(authPackage) == 1159239227) {
                break;
            }
        }
        // 22 candidates, 94 to 115.
        for (int index622 = 94; index622 < 116; index622++) {
            authPackage[622] = (byte) index622;
            if (sha1_32(authPackage) == 240458703) {
                break;
            }
        }
        for (int index623 = 26; index623 < 43; index623++) {
            authPackage[623] = (byte) index623;
            if (sha1_32(authPackage) == -1112495506) {
                break;
            }
        }
        // Byte 624 has 19 candidates, -124 through -106.
        for (int index624 = -124; index624 < -105; index624++) {
            authPackage[624] = (byte) index624;
            if (sha1_32(authPackage) == -1053990778) {
                break;
            }
        }
        for (int index625 = 47; index625 < 62; index625++) {
            authPackage[625] = (byte) index625;
            if (sha1_32(authPackage) == 1360449190) {
                break;
            }
        }
        // 23 candidates, -83 to -61.
        for (int index626 = -83; index626 < -60; index626++) {
            authPackage[626] = (byte) index626;
            if (sha1_32(authPackage) == -144815448) {
                break;
            }
        }
        for (int index627 = 14; index627 < 33; index627++) {
            authPackage[627] = (byte) index627;
            if (sha1_32(authPackage) == -1474978826) {
                break;
            }
        }
        // 6 candidates starting at -128, ending at -123.
        for (int index628 = -128; index628 < -122; index628++) {
            authPackage[628] = (byte) index628;
            if (sha1_32(authPackage) == -54144068) {
                break;
            }
        }
        for (int index629 = 23; index629 < 48; index629++) {
            authPackage[629] = (byte) index629;
            if (sha1_32(authPackage) == -2017134375) {
                break;
            }
        }
        // Byte 630 tries 17 values, 7 to 23.
        for (int index630 = 7; index630 < 24; index630++) {
            authPackage[630] = (byte) index630;
            if (sha1_32(authPackage) == -1304014309) {
                break;
            }
        }
        for (int index631 = -128; index631 < -121; index631++) {
            authPackage[631] = (byte) index631;
            if (sha1_32(authPackage) == 1490773677) {
                break;
            }
        }
        // 19 candidates, 61 through 79.
        for (int index632 = 61; index632 < 80; index632++) {
            authPackage[632] = (byte) index632;
            if (sha1_32(authPackage) == -1732126749) {
                break;
            }
        }
        for (int index633 = -128; index633 < -124; index633++) {
            authPackage[633] = (byte) index633;
            if (sha1_32(authPackage) == 496378487) {
                break;
            }
        }
        // 12 candidates, 60 to 71.
        for (int index634 = 60; index634 < 72; index634++) {
            authPackage[634] = (byte) index634;
            if (sha1_32(authPackage) == 990597284) {
                break;
            }
        }
        for (int index635 = -69; index635 < -61; index635++) {
            authPackage[635] = (byte) index635;
            if (sha1_32(authPackage) == 406992659) {
                break;
            }
        }
        // Byte 636 has 15 candidates, -96 to -82.
        for (int index636 = -96; index636 < -81; index636++) {
            authPackage[636] = (byte) index636;
            if (sha1_32(authPackage) == -1823938667) {
                break;
            }
        }
        for (int index637 = -13; index637 < 11; index637++) {
            authPackage[637] = (byte) index637;
            if (sha1_32(authPackage) == -215303186) {
                break;
            }
        }
        // 9 candidates, -26 to -18.
        for (int index638 = -26; index638 < -17; index638++) {
            authPackage[638] = (byte) index638;
            if (sha1_32(authPackage) == 1105941476) {
                break;
            }
        }
        for (int index639 = 22; index639 < 30; index639++) {
            authPackage[639] = (byte) index639;
            if (sha1_32(authPackage) == -749265720) {
                break;
            }
        }
        // The range -9 to -1 stops before zero, so a miss leaves -1.
        for (int index640 = -9; index640 < 0; index640++) {
            authPackage[640] = (byte) index640;
            if (sha1_32(authPackage) == 1991096260) {
                break;
            }
        }
        for (int index641 = -123; index641 < -103; index641++) {
            authPackage[641] = (byte) index641;
            if (sha1_32(authPackage) == -1960440417) {
                break;
            }
        }
        // Byte 642 starts at -128 and tries 11 values up to -118.
        for (int index642 = -128; index642 < -117; index642++) {
            authPackage[642] = (byte) index642;
            if (sha1_32(authPackage) == -745156779) {
                break;
            }
        }
        for (int index643 = -100; index643 < -85; index643++) {
            authPackage[643] = (byte) index643;
            if (sha1_32(authPackage) == -163824651) {
                break;
            }
        }
        // 25 candidates, -128 through -104.
        for (int index644 = -128; index644 < -103; index644++) {
            authPackage[644] = (byte) index644;
            if (sha1_32(authPackage) == -695646315) {
                break;
            }
        }
        for (int index645 = 45; index645 < 54; index645++) {
            authPackage[645] = (byte) index645;
            if (sha1_32(authPackage) == 339162524) {
                break;
            }
        }
        // 15 candidates, 9 to 23.
        for (int index646 = 9; index646 < 24; index646++) {
            authPackage[646] = (byte) index646;
            if (sha1_32(authPackage) == -499010170) {
                break;
            }
        }
        for (int index647 = 56; index647 < 79; index647++) {
            authPackage[647] = (byte) index647;
            if (sha1_32(authPackage) == -1917114268) {
                break;
            }
        }
        // Byte 648 has 7 candidates, 74 to 80.
        for (int index648 = 74; index648 < 81; index648++) {
            authPackage[648] = (byte) index648;
            if (sha1_32(authPackage) == 580713641) {
                break;
            }
        }
        for (int index649 = 72; index649 < 79; index649++) {
            authPackage[649] = (byte) index649;
            if (sha1_32(authPackage) == -1080758846) {
                break;
            }
        }
        // 3 candidates, -85 to -83. The next loop reuses this target.
        for (int index650 = -85; index650 < -82; index650++) {
            authPackage[650] = (byte) index650;
            if (sha1_32(authPackage) == 968368503) {
                break;
            }
        }
        // Same target as byte 650 and starting at 0, so the first try recreates the array that
        // loop left. If byte 650 ended on a match, byte 651 stays 0 after a single hash.
        for (int index651 = 0; index651 < 5; index651++) {
            authPackage[651] = (byte) index651;
            if (sha1_32(authPackage) == 968368503) {
                break;
            }
        }
        // Byte 652 starts at -1, so 0 is the second of 7 candidates.
        for (int index652 = -1; index652 < 6; index652++) {
            authPackage[652] = (byte) index652;
            if (sha1_32(authPackage) == -1629940562) {
                break;
            }
        }
        for (int index653 = 93; index653 < 104; index653++) {
            authPackage[653] = (byte) index653;
            if (sha1_32(authPackage) == -2047110956) {
                break;
            }
        }
        // 10 candidates, -85 to -76.
        for (int index654 = -85; index654 < -75; index654++) {
            authPackage[654] = (byte) index654;
            if (sha1_32(authPackage) == 216173253) {
                break;
            }
        }
        for (int index655 = 48; index655 < 60; index655++) {
            authPackage[655] = (byte) index655;
            if (sha1_32(authPackage) == -723536330) {
                break;
            }
        }
        // 14 candidates, -124 through -111.
        for (int index656 = -124; index656 < -110; index656++) {
            authPackage[656] = (byte) index656;
            if (sha1_32(authPackage) == 1576107512) {
                break;
            }
        }
        for (int index657 = -98; index657 < -77; index657++) {
            authPackage[657] = (byte) index657;
            if (sha1_32(authPackage) == -1363396753) {
                break;
            }
        }
        // Byte 658 tries 9 values, 118 to 126.
        for (int index658 = 118; index658 < 127; index658++) {
            authPackage[658] = (byte) index658;
            if (sha1_32(authPackage) == 317109014) {
                break;
            }
        }
        for (int index659 = -68; index659 < -52; index659++) {
            authPackage[659] = (byte) index659;
            if (sha1_32(authPackage) == -1532044454) {
                break;
            }
        }
        // 4 candidates, -79 to -76.
        for (int index660 = -79; index660 < -75; index660++) {
            authPackage[660] = (byte) index660;
            if (sha1_32(authPackage) == -764891105) {
                break;
            }
        }
        // 5 candidates, -2 to 2, with zero third.
        for (int index661 = -2; index661 < 3; index661++) {
            authPackage[661] = (byte) index661;
            if (sha1_32(authPackage) == 974673966) {
                break;
            }
        }
        // Byte 662 has 22 candidates, 43 to 64.
        for (int index662 = 43; index662 < 65; index662++) {
            authPackage[662] = (byte) index662;
            if (sha1_32(authPackage) == 1168343697) {
                break;
            }
        }
        for (int index663 = -91; index663 < -71; index663++) {
            authPackage[663] = (byte) index663;
            if (sha1_32(authPackage) == -931758232) {
                break;
            }
        }
        // 24 candidates, 82 through 105.
        for (int index664 = 82; index664 < 106; index664++) {
            authPackage[664] = (byte) index664;
            if (sha1_32(authPackage) == -1083161524) {
                break;
            }
        }
        for (int index665 = -94; index665 < -79; index665++) {
            authPackage[665] = (byte) index665;
            if (sha1_32(authPackage) == 1477256823) {
                break;
            }
        }
        // 15 candidates, 15 to 29.
        for (int index666 = 15; index666 < 30; index666++) {
            authPackage[666] = (byte) index666;
            if (sha1_32(authPackage) == 690407076) {
                break;
            }
        }
        for (int index667 = 82; index667 < 95; index667++) {
            authPackage[667] = (byte) index667;
            if (sha1_32(authPackage) == -299047022) {
                break;
            }
        }
        // Byte 668 tries 26 values, -93 to -68.
        for (int index668 = -93; index668 < -67; index668++) {
            authPackage[668] = (byte) index668;
            if (sha1_32(authPackage) == 1493286078) {
                break;
            }
        }
        for (int index669 = 21; index669 < 30; index669++) {
            authPackage[669] = (byte) index669;
            if (sha1_32(authPackage) == 1490805438) {
                break;
            }
        }
        // 19 candidates, 28 to 46.
        for (int index670 = 28; index670 < 47; index670++) {
            authPackage[670] = (byte) index670;
            if (sha1_32(authPackage) == 129748713) {
                break;
            }
        }
        for (int index671 = -98; index671 < -89; index671++) {
            authPackage[671] = (byte) index671;
            if (sha1_32(authPackage) == -1533594466) {
                break;
            }
        }
        // 22 candidates, -56 through -35.
        for (int index672 = -56; index672 < -34; index672++) {
            authPackage[672] = (byte) index672;
            if (sha1_32(authPackage) == 679054735) {
                break;
            }
        }
        for (int index673 = 12; index673 < 37; index673++) {
            authPackage[673] = (byte) index673;
            if (sha1_32(authPackage) == -1609007609) {
                break;
            }
        }
        // Byte 674 crosses zero with 19 candidates, -12 to 6. Zero is the thirteenth tried.
        for (int index674 = -12; index674 < 7; index674++) {
            authPackage[674] = (byte) index674;
            if (sha1_32(authPackage) == -1167731434) {
                break;
            }
        }
        for (int index675 = 62; index675 < 81; index675++) {
            authPackage[675] = (byte) index675;
            if (sha1_32(authPackage) == -1661938228) {
                break;
            }
        }
        // 28 candidates, -31 to -4.
        for (int index676 = -31; index676 < -3; index676++) {
            authPackage[676] = (byte) index676;
            if (sha1_32(authPackage) == 1527802222) {
                break;
            }
        }
        for (int index677 = 91; index677 < 104; index677++) {
            authPackage[677] = (byte) index677;
            if (sha1_32(authPackage) == -235410749) {
                break;
            }
        }
        // 22 candidates, -40 to -19.
        for (int index678 = -40; index678 < -18; index678++) {
            authPackage[678] = (byte) index678;
            if (sha1_32(authPackage) == -148771782) {
                break;
            }
        }
        for (int index679 = 54; index679 < 77; index679++) {
            authPackage[679] = (byte) index679;
            if (sha1_32(authPackage) == -2121694075) {
                break;
            }
        }
        // Byte 680 has 18 candidates, -77 through -60.
        for (int index680 = -77; index680 < -59; index680++) {
            authPackage[680] = (byte) index680;
            if (sha1_32(authPackage) == 300716182) {
                break;
            }
        }
        for (int index681 = -128; index681 < -122; index681++) {
            authPackage[681] = (byte) index681;
            if (sha1_32(authPackage) == -1941460210) {
                break;
            }
        }
        // 6 candidates, 101 to 106.
        for (int index682 = 101; index682 < 107; index682++) {
            authPackage[682] = (byte) index682;
            if (sha1_32(authPackage) == 1929764284) {
                break;
            }
        }
        for (int index683 = -5; index683 < 0; index683++) {
            authPackage[683] = (byte) index683;
            if (sha1_32(authPackage) == 1532022653) {
                break;
            }
        }
        // 31 candidates, 44 to 74, tied for the widest range.
        for (int index684 = 44; index684 < 75; index684++) {
            authPackage[684] = (byte) index684;
            if (sha1_32(authPackage) == 262167656) {
                break;
            }
        }
        for (int index685 = 45; index685 < 65; index685++) {
            authPackage[685] = (byte) index685;
            if (sha1_32(authPackage) == 931268424) {
                break;
            }
        }
        // Byte 686 tries 18 values, 103 to 120.
        for (int index686 = 103; index686 < 121; index686++) {
            authPackage[686] = (byte) index686;
            if (sha1_32(authPackage) == 992733692) {
                break;
            }
        }
        for (int index687 = -108; index687 < -93; index687++) {
            authPackage[687] = (byte) index687;
            if (sha1_32(authPackage) == -5461575) {
                break;
            }
        }
        // 21 candidates, 30 through 50.
        for (int index688 = 30; index688 < 51; index688++) {
            authPackage[688] = (byte) index688;
            if (sha1_32(authPackage) == 1264680221) {
                break;
            }
        }
        for (int index689 = -128; index689 < -100; index689++) {
            authPackage[689] = (byte) index689;
            if (sha1_32(authPackage) == 556724893) {
                break;
            }
        }
        // 21 candidates, 107 to 127.
        for (int index690 = 107; index690 < 128; index690++) {
            authPackage[690] = (byte) index690;
            if (sha1_32(authPackage) == 1030091334) {
                break;
            }
        }
        for (int index691 = 72; index691 < 95; index691++) {
            authPackage[691] = (byte) index691;
            if (sha1_32(authPackage) == -1622636697) {
                break;
            }
        }
        // Byte 692 has 11 candidates, 45 to 55.
        for (int index692 = 45; index692 < 56; index692++) {
            authPackage[692] = (byte) index692;
            if (sha1_32(authPackage) == -634404536) {
                break;
            }
        }
        for (int index693 = 117; index693 < 128; index693++) {
            authPackage[693] = (byte) index693;
            if (sha1_32(authPackage) == 606034427) {
                break;
            }
        }
        // 8 candidates, -124 to -117.
        for (int index694 = -124; index694 < -116; index694++) {
            authPackage[694] = (byte) index694;
            if (sha1_32(authPackage) == 100521732) {
                break;
            }
        }
        for (int index695 = 19; index695 < 23; index695++) {
            authPackage[695] = (byte) index695;
            if (sha1_32(authPackage) == 542771507) {
                break;
            }
        }
        // 23 candidates, -89 through -67.
        for (int index696 = -89; index696 < -66; index696++) {
            authPackage[696] = (byte) index696;
            if (sha1_32(authPackage) == 494689810) {
                break;
            }
        }
        for (int index697 = 88; index697 < 108; index697++) {
            authPackage[697] = (byte) index697;
            if (sha1_32(authPackage) == -121783772) {
                break;
            }
        }
        // Byte 698 tries 16 values, -46 to -31.
        for (int index698 = -46; index698 < -30; index698++) {
            authPackage[698] = (byte) index698;
            if (sha1_32(authPackage) == 1432038791) {
                break;
            }
        }
        for (int index699 = -65; index699 < -49; index699++) {
            authPackage[699] = (byte) index699;
            if (sha1_32(authPackage) == 1218888125) {
                break;
            }
        }
        // 12 candidates, 85 to 96.
        for (int index700 = 85; index700 < 97; index700++) {
            authPackage[700] = (byte) index700;
            if (sha1_32(authPackage) == 1106828033) {
                break;
            }
        }
        for (int index701 = -57; index701 < -50; index701++) {
            authPackage[701] = (byte) index701;
            if (sha1_32(authPackage) == -2018293844) {
                break;
            }
        }
        // 16 candidates, -93 to -78.
        for (int index702 = -93; index702 < -77; index702++) {
            authPackage[702] = (byte) index702;
            if (sha1_32(authPackage) == -1366503708) {
                break;
            }
        }
        for (int index703 = 65; index703 < 86; index703++) {
            authPackage[703] = (byte) index703;
            if (sha1_32(authPackage) == 541103072) {
                break;
            }
        }
        // Byte 704 has 9 candidates, 112 through 120.
        for (int index704 = 112; index704 < 121; index704++) {
            authPackage[704] = (byte) index704;
            if (sha1_32(authPackage) == 1950370867) {
                break;
            }
        }
        for (int index705 = -9; index705 < 8; index705++) {
            authPackage[705] = (byte) index705;
            if (sha1_32(authPackage) == 474776417) {
                break;
            }
        }
        // 11 candidates, 30 to 40.
        for (int index706 = 30; index706 < 41; index706++) {
            authPackage[706] = (byte) index706;
            if (sha1_32(authPackage) == -1058362702) {
                break;
            }
        }
        for (int index707 = 20; index707 < 39; index707++) {
            authPackage[707] = (byte) index707;
            if (sha1_32(authPackage) == -116839578) {
                break;
            }
        }
        // 26 candidates, -39 to -14.
        for (int index708 = -39; index708 < -13; index708++) {
            authPackage[708] = (byte) index708;
            if (sha1_32(authPackage) == -1137903192) {
                break;
            }
        }
        for (int index709 = 97; index709 < 124; index709++) {
            authPackage[709] = (byte) index709;
            if (sha1_32(authPackage) == 352240239) {
                break;
            }
        }
        // Byte 710 starts at -128, 22 candidates up to -107.
        for (int index710 = -128; index710 < -106; index710++) {
            authPackage[710] = (byte) index710;
            if (sha1_32(authPackage) == 205133868) {
                break;
            }
        }
        for (int index711 = -72; index711 < -63; index711++) {
            authPackage[711] = (byte) index711;
            if (sha1_32(authPackage) == 789015042) {
                break;
            }
        }
        // 12 candidates, -126 through -115.
        for (int index712 = -126; index712 < -114; index712++) {
            authPackage[712] = (byte) index712;
            if (sha1_32(authPackage) == 1035274014) {
                break;
            }
        }
        for (int index713 = 3; index713 < 20; index713++) {
            authPackage[713] = (byte) index713;
            if (sha1_32(authPackage) == 1415555071) {
                break;
            }
        }
        // 9 candidates, -65 to -57.
        for (int index714 = -65; index714 < -56; index714++) {
            authPackage[714] = (byte) index714;
            if (sha1_32(authPackage) == -1356845142) {
                break;
            }
        }
        for (int index715 = 116; index715 < 128; index715++) {
            authPackage[715] = (byte) index715;
            if (sha1_32(authPackage) == -513158607) {
                break;
            }
        }
        // Byte 716 tries 15 values, -33 to -19.
        for (int index716 = -33; index716 < -18; index716++) {
            authPackage[716] = (byte) index716;
            if (sha1_32(authPackage) == -1871103911) {
                break;
            }
        }
        for (int index717 = 73; index717 < 81; index717++) {
            authPackage[717] = (byte) index717;
            if (sha1_32(authPackage) == 35497710) {
                break;
            }
        }
        // 19 candidates, -122 to -104.
        for (int index718 = -122; index718 < -103; index718++) {
            authPackage[718] = (byte) index718;
            if (sha1_32(authPackage) == -910834938) {
                break;
            }
        }
        for (int index719 = -91; index719 < -84; index719++) {
            authPackage[719] = (byte) index719;
            if (sha1_32(authPackage) == -973650457) {
                break;
            }
        }
        // 13 candidates, 21 through 33.
        for (int index720 = 21; index720 < 34; index720++) {
            authPackage[720] = (byte) index720;
            if (sha1_32(authPackage) == -232598023) {
                break;
            }
        }
        for (int index721 = -93; index721 < -89; index721++) {
            authPackage[721] = (byte) index721;
            if (sha1_32(authPackage) == -801579288) {
                break;
            }
        }
        // Byte 722 has 20 candidates, -102 to -83.
        for (int index722 = -102; index722 < -82; index722++) {
            authPackage[722] = (byte) index722;
            if (sha1_32(authPackage) == 1783900000) {
                break;
            }
        }
        for (int index723 = -128; index723 < -105; index723++) {
            authPackage[723] = (byte) index723;
            if (sha1_32(authPackage) == 451604125) {
                break;
            }
        }
        // Starts at -1 and crosses zero, 14 candidates up to 12.
        for (int index724 = -1; index724 < 13; index724++) {
            authPackage[724] = (byte) index724;
            if (sha1_32(authPackage) == -130763664) {
                break;
            }
        }
        for (int index725 = -45; index725 < -36; index725++) {
            authPackage[725] = (byte) index725;
            if (sha1_32(authPackage) == 276779931) {
                break;
            }
        }
        // 16 candidates, -9 to 6, with zero tenth.
        for (int index726 = -9; index726 < 7; index726++) {
            authPackage[726] = (byte) index726;
            if (sha1_32(authPackage) == 906660746) {
                break;
            }
        }
        for (int index727 = 30; index727 < 44; index727++) {
            authPackage[727] = (byte) index727;
            if (sha1_32(authPackage) == -1096302420) {
                break;
            }
        }
        // Byte 728 tries 20 values, -25 through -6.
        for (int index728 = -25; index728 < -5; index728++) {
            authPackage[728] = (byte) index728;
            if (sha1_32(authPackage) == 1400963955) {
                break;
            }
        }
        for (int index729 = 105; index729 < 118; index729++) {
            authPackage[729] = (byte) index729;
            if (sha1_32(authPackage) == -2133536192) {
                break;
            }
        }
        // 9 candidates, 43 to 51.
        for (int index730 = 43; index730 < 52; index730++) {
            authPackage[730] = (byte) index730;
            if (sha1_32(authPackage) == 994373142) {
                break;
            }
        }
        for (int index731 = 115; index731 < 128; index731++) {
            authPackage[731] = (byte) index731;
            if (sha1_32(authPackage) == -976836164) {
                break;
            }
        }
        // 10 candidates, 118 to 127.
        for (int index732 = 118; index732 < 128; index732++) {
            authPackage[732] = (byte) index732;
            if (sha1_32(authPackage) == -581411297) {
                break;
            }
        }
        for (int index733 = 78; index733 < 102; index733++) {
            authPackage[733] = (byte) index733;
            if (sha1_32(authPackage) == 2698565) {
                break;
            }
        }
        // Byte 734 has 18 candidates, -105 to -88.
        for (int index734 = -105; index734 < -87; index734++) {
            authPackage[734] = (byte) index734;
            if (sha1_32(authPackage) == 1198498891) {
                break;
            }
        }
        for (int index735 = 68; index735 < 86; index735++) {
            authPackage[735] = (byte) index735;
            if (sha1_32(authPackage) == -153639063) {
                break;
            }
        }
        // 16 candidates, -43 through -28.
        for (int index736 = -43; index736 < -27; index736++) {
            authPackage[736] = (byte) index736;
            if (sha1_32(authPackage) == -1948679236) {
                break;
            }
        }
        for (int index737 = 97; index737 < 106; index737++) {
            authPackage[737] = (byte) index737;
            if (sha1_32(authPackage) == 1826853685) {
                break;
            }
        }
        // 13 candidates, 34 to 46.
        for (int index738 = 34; index738 < 47; index738++) {
            authPackage[738] = (byte) index738;
            if (sha1_32(authPackage) == 204602492) {
                break;
            }
        }
        for (int index739 = 51; index739 < 75; index739++) {
            authPackage[739] = (byte) index739;
            if (sha1_32(authPackage) == -1833502927) {
                break;
            }
        }
        // Byte 740 tries 19 values, -34 to -16.
        for (int index740 = -34; index740 < -15; index740++) {
            authPackage[740] = (byte) index740;
            if (sha1_32(authPackage) == 1926592641) {
                break;
            }
        }
        for (int index741 = 93; index741 < 107; index741++) {
            authPackage[741] = (byte) index741;
            if (sha1_32(authPackage) == 1103163424) {
                break;
            }
        }
        // 17 candidates starting at -128, ending at -112.
        for (int index742 = -128; index742 < -111; index742++) {
            authPackage[742] = (byte) index742;
            if (sha1_32(authPackage) == 18091928) {
                break;
            }
        }
        for (int index743 = -128; index743 < -108; index743++) {
            authPackage[743] = (byte) index743;
            if (sha1_32(authPackage) == 1095195607) {
                break;
            }
        }
        // 13 candidates, -32 through -20.
        for (int index744 = -32; index744 < -19; index744++) {
            authPackage[744] = (byte) index744;
            if (sha1_32(authPackage) == -873083751) {
                break;
            }
        }
        for (int index745 = -69; index745 < -50; index745++) {
            authPackage[745] = (byte) index745;
            if (sha1_32(authPackage) == -2060575527) {
                break;
            }
        }
        // Byte 746 has 20 candidates, 79 to 98.
        for (int index746 = 79; index746 < 99; index746++) {
            authPackage[746] = (byte) index746;
            if (sha1_32(authPackage) == 1820133846) {
                break;
            }
        }
        for (int index747 = -112; index747 < -96; index747++) {
            authPackage[747] = (byte) index747;
            if (sha1_32(authPackage) == 229175724) {
                break;
            }
        }
        // 15 candidates, 85 to 99.
        for (int index748 = 85; index748 < 100; index748++) {
            authPackage[748] = (byte) index748;
            if (sha1_32(authPackage) == 94666380) {
                break;
            }
        }
        for (int index749 = 68; index749 < 87; index749++) {
            authPackage[749] = (byte) index749;
            if (sha1_32(authPackage) == -1500328862) {
                break;
            }
        }
        // 9 candidates, -11 to -3.
        for (int index750 = -11; index750 < -2; index750++) {
            authPackage[750] = (byte) index750;
            if (sha1_32(authPackage) == -991673649) {
                break;
            }
        }
        for (int index751 = 37; index751 < 64; index751++) {
            authPackage[751] = (byte) index751;
            if (sha1_32(authPackage) == -252704449) {
                break;
            }
        }
        // Byte 752 tries only 3 values, 87 to 89.
        for (int index752 = 87; index752 < 90; index752++) {
            authPackage[752] = (byte) index752;
            if (sha1_32(authPackage) == -1306528643) {
                break;
            }
        }
        for (int index753 = -95; index753 < -85; index753++) {
            authPackage[753] = (byte) index753;
            if (sha1_32(authPackage) == -15500032) {
                break;
            }
        }
        // 14 candidates, -64 through -51.
        for (int index754 = -64; index754 < -50; index754++) {
            authPackage[754] = (byte) index754;
            if (sha1_32(authPackage) == 2056718702) {
                break;
            }
        }
        // Two candidates, -59 and -58. A miss on -59 leaves -58.
        for (int index755 = -59; index755 < -57; index755++) {
            authPackage[755] = (byte) index755;
            if (sha1_32(authPackage) == 86960482) {
                break;
            }
        }
        // Byte 756 has 13 candidates, -114 to -102.
        for (int index756 = -114; index756 < -101; index756++) {
            authPackage[756] = (byte) index756;
            if (sha1_32(authPackage) == -1545819682) {
                break;
            }
        }
        for (int index757 = -69; index757 < -55; index757++) {
            authPackage[757] = (byte) index757;
            if (sha1_32(authPackage) == 267611077) {
                break;
            }
        }
        // 4 candidates, 28 to 31.
        for (int index758 = 28; index758 < 32; index758++) {
            authPackage[758] = (byte) index758;
            if (sha1_32(authPackage) == -323402849) {
                break;
            }
        }
        for (int index759 = 56; index759 < 75; index759++) {
            authPackage[759] = (byte) index759;
            if (sha1_32(authPackage) == -1393294562) {
                break;
            }
        }
        // 9 candidates, -101 through -93.
        for (int index760 = -101; index760 < -92; index760++) {
            authPackage[760] = (byte) index760;
            if (sha1_32(authPackage) == -1277853041) {
                break;
            }
        }
        for (int index761 = 93; index761 < 109; index761++) {
            authPackage[761] = (byte) index761;
            if (sha1_32(authPackage) == 1131655882) {
                break;
            }
        }
        // Byte 762 tries 18 values, -115 to -98.
        for (int index762 = -115; index762 < -97; index762++) {
            authPackage[762] = (byte) index762;
            if (sha1_32(authPackage) == 1542994700) {
                break;
            }
        }
        for (int index763 = -31; index763 < -20; index763++) {
            authPackage[763] = (byte) index763;
            if (sha1_32(authPackage) == 1340835004) {
                break;
            }
        }
        // 14 candidates, -79 to -66.
        for (int index764 = -79; index764 < -65; index764++) {
            authPackage[764] = (byte) index764;
            if (sha1_32(authPackage) == 1785337041) {
                break;
            }
        }
        for (int index765 = -73; index765 < -66; index765++) {
            authPackage[765] = (byte) index765;
            if (sha1_32(authPackage) == -1846272506) {
                break;
            }
        }
        // 7 candidates, 49 to 55.
        for (int index766 = 49; index766 < 56; index766++) {
            authPackage[766] = (byte) index766;
            if (sha1_32(authPackage) == -614765284) {
                break;
            }
        }
        for (int index767 = -40; index767 < -24; index767++) {
            authPackage[767] = (byte) index767;
            if (sha1_32(authPackage) == -1929153029) {
                break;
            }
        }
        // Byte 768 has 9 candidates, 53 through 61.
        for (int index768 = 53; index768 < 62; index768++) {
            authPackage[768] = (byte) index768;
            if (sha1_32(authPackage) == -804668094) {
                break;
            }
        }
        for (int index769 = -114; index769 < -105; index769++) {
            authPackage[769] = (byte) index769;
            if (sha1_32(authPackage) == 1061614297) {
                break;
            }
        }
        // 11 candidates, -112 to -102.
        for (int index770 = -112; index770 < -101; index770++) {
            authPackage[770] = (byte) index770;
            if (sha1_32(authPackage) == 1367422421) {
                break;
            }
        }
        for (int index771 = 12; index771 < 31; index771++) {
            authPackage[771] = (byte) index771;
            if (sha1_32(authPackage) == 1702288974) {
                break;
            }
        }
        // 19 candidates, 81 to 99.
        for (int index772 = 81; index772 < 100; index772++) {
            authPackage[772] = (byte) index772;
            if (sha1_32(authPackage) == 779951605) {
                break;
            }
        }
        for (int index773 = 95; index773 < 107; index773++) {
            authPackage[773] = (byte) index773;
            if (sha1_32(authPackage) == -158021480) {
                break;
            }
        }
        // Byte 774 tries 22 values, 6 through 27.
        for (int index774 = 6; index774 < 28; index774++) {
            authPackage[774] = (byte) index774;
            if (sha1_32(authPackage) == 1818050459) {
                break;
            }
        }
        for (int index775 = 14; index775 < 28; index775++) {
            authPackage[775] = (byte) index775;
            if (sha1_32(authPackage) == 1491561562) {
                break;
            }
        }
        // 7 candidates, -9 to -3.
        for (int index776 = -9; index776 < -2; index776++) {
            authPackage[776] = (byte) index776;
            if (sha1_32(authPackage) == 2077856956) {
                break;
            }
        }
        for (int index777 = 25; index777 < 42; index777++) {
            authPackage[777] = (byte) index777;
            if (sha1_32(authPackage) == 1863887781) {
                break;
            }
        }
        // 24 candidates, -70 to -47.
        for (int index778 = -70; index778 < -46; index778++) {
            authPackage[778] = (byte) index778;
            if (sha1_32(authPackage) == -1148249090) {
                break;
            }
        }
        for (int index779 = -90; index779 < -67; index779++) {
            authPackage[779] = (byte) index779;
            if (sha1_32(authPackage) == 1307667793) {
                break;
            }
        }
        // Byte 780 has 16 candidates, -24 through -9.
        for (int index780 = -24; index780 < -8; index780++) {
            authPackage[780] = (byte) index780;
            if (sha1_32(authPackage) == -1193877332) {
                break;
            }
        }
        for (int index781 = -56; index781 < -28; index781++) {
            authPackage[781] = (byte) index781;
            if (sha1_32(authPackage) == 1678568243) {
                break;
            }
        }
        // 14 candidates, 98 to 111.
        for (int index782 = 98; index782 < 112; index782++) {
            authPackage[782] = (byte) index782;
            if (sha1_32(authPackage) == -1482531735) {
                break;
            }
        }
        for (int index783 = 42; index783 < 45; index783++) {
            authPackage[783] = (byte) index783;
            if (sha1_32(authPackage) == -1959976185) {
                break;
            }
        }
        // 16 candidates, 49 to 64.
        for (int index784 = 49; index784 < 65; index784++) {
            authPackage[784] = (byte) index784;
            if (sha1_32(authPackage) == 1982774285) {
                break;
            }
        }
        for (int index785 = -50; index785 < -31; index785++) {
            authPackage[785] = (byte) index785;
            if (sha1_32(authPackage) == -550666110) {
                break;
            }
        }
        // Byte 786 tries 11 values, 67 through 77.
        for (int index786 = 67; index786 < 78; index786++) {
            authPackage[786] = (byte) index786;
            if (sha1_32(authPackage) == -279996629) {
                break;
            }
        }
        for (int index787 = -90; index787 < -72; index787++) {
            authPackage[787] = (byte) index787;
            if (sha1_32(authPackage) == -611365721) {
                break;
            }
        }
        // 16 candidates, -95 to -80.
        for (int index788 = -95; index788 < -79; index788++) {
            authPackage[788] = (byte) index788;
            if (sha1_32(authPackage) == 697085084) {
                break;
            }
        }
        for (int index789 = 10; index789 < 19; index789++) {
            authPackage[789] = (byte) index789;
            if (sha1_32(authPackage) == -1121205531) {
                break;
            }
        }
        // 7 candidates, 115 to 121.
        for (int index790 = 115; index790 < 122; index790++) {
            authPackage[790] = (byte) index790;
            if (sha1_32(authPackage) == -1713389045) {
                break;
            }
        }
        for (int index791 = -82; index791 < -61; index791++) {
            authPackage[791] = (byte) index791;
            if (sha1_32(authPackage) == -753087680) {
                break;
            }
        }
        // Byte 792 has 17 candidates, 61 through 77.
        for (int index792 = 61; index792 < 78; index792++) {
            authPackage[792] = (byte) index792;
            if (sha1_32(authPackage) == -1834775955) {
                break;
            }
        }
        for (int index793 = 111; index793 < 128; index793++) {
            authPackage[793] = (byte) index793;
            if (sha1_32(authPackage) == 76990578) {
                break;
            }
        }
        // 18 candidates, 77 to 94.
        for (int index794 = 77; index794 < 95; index794++) {
            authPackage[794] = (byte) index794;
            if (sha1_32(authPackage) == -762068703) {
                break;
            }
        }
        for (int index795 = 77; index795 < 100; index795++) {
            authPackage[795] = (byte) index795;
            if (sha1_32(authPackage) == -2003818413) {
                break;
            }
        }
        // 21 candidates, 46 to 66.
        for (int index796 = 46; index796 < 67; index796++) {
            authPackage[796] = (byte) index796;
            if (sha1_32(authPackage) == -1006196437) {
                break;
            }
        }
        for (int index797 = 35; index797 < 50; index797++) {
            authPackage[797] = (byte) index797;
            if (sha1_32(authPackage) == 82207586) {
                break;
            }
        }
        // Byte 798 tries 9 values, -64 through -56.
        for (int index798 = -64; index798 < -55; index798++) {
            authPackage[798] = (byte) index798;
            if (sha1_32(authPackage) == -1309451247) {
                break;
            }
        }
        for (int index799 = 36; index799 < 54; index799++) {
            authPackage[799] = (byte) index799;
            if (sha1_32(authPackage) == -786808667) {
                break;
            }
        }
        // 22 candidates, -27 to -6.
        for (int index800 = -27; index800 < -5; index800++) {
            authPackage[800] = (byte) index800;
            if (sha1_32(authPackage) == 539592489) {
                break;
            }
        }
        for (int index801 = -56; index801 < -50; index801++) {
            authPackage[801] = (byte) index801;
            if (sha1_32(authPackage) == 1270082327) {
                break;
            }
        }
        // 19 candidates, -105 to -87.
        for (int index802 = -105; index802 < -86; index802++) {
            authPackage[802] = (byte) index802;
            if (sha1_32(authPackage) == 368990391) {
                break;
            }
        }
        for (int index803 = -50; index803 < -43; index803++) {
            authPackage[803] = (byte) index803;
            if (sha1_32(authPackage) == 148922117) {
                break;
            }
        }
        // Byte 804 has 15 candidates, 95 through 109.
        for (int index804 = 95; index804 < 110; index804++) {
            authPackage[804] = (byte) index804;
            if (sha1_32(authPackage) == -321596282) {
                break;
            }
        }
        for (int index805 = 37; index805 < 51; index805++) {
            authPackage[805] = (byte) index805;
            if (sha1_32(authPackage) == -1984462714) {
                break;
            }
        }
        // 19 candidates, -80 to -62.
        for (int index806 = -80; index806 < -61; index806++) {
            authPackage[806] = (byte) index806;
            if (sha1_32(authPackage) == -572300802) {
                break;
            }
        }
        for (int index807 = 22; index807 < 41; index807++) {
            authPackage[807] = (byte) index807;
            if (sha1_32(authPackage) == -1244997313) {
                break;
            }
        }
        // 18 candidates, -34 to -17.
        for (int index808 = -34; index808 < -16; index808++) {
            authPackage[808] = (byte) index808;
            if (sha1_32(authPackage) == 1629293577) {
                break;
            }
        }
        for (int index809 = 103; index809 < 126; index809++) {
            authPackage[809] = (byte) index809;
            if (sha1_32(authPackage) == -170237314) {
                break;
            }
        }
        // Byte 810 tries 25 values, -54 through -30.
        for (int index810 = -54; index810 < -29; index810++) {
            authPackage[810] = (byte) index810;
            if (sha1_32(authPackage) == 2057723907) {
                break;
            }
        }
        for (int index811 = -87; index811 < -75; index811++) {
            authPackage[811] = (byte) index811;
            if (sha1_32(authPackage) == 1267861338) {
                break;
            }
        }
        // 23 candidates, -65 to -43.
        for (int index812 = -65; index812 < -42; index812++) {
            authPackage[812] = (byte) index812;
            if (sha1_32(authPackage) == 1121806322) {
                break;
            }
        }
        for (int index813 = 28; index813 < 41; index813++) {
            authPackage[813] = (byte) index813;
            if (sha1_32(authPackage) == -1685646746) {
                break;
            }
        }
        // 19 candidates, 31 to 49.
        for (int index814 = 31; index814 < 50; index814++) {
            authPackage[814] = (byte) index814;
            if (sha1_32(authPackage) == -944621237) {
                break;
            }
        }
        for (int index815 = 108; index815 < 127; index815++) {
            authPackage[815] = (byte) index815;
            if (sha1_32(authPackage) == 1625191816) {
                break;
            }
        }
        // Byte 816 has 6 candidates, 97 through 102.
        for (int index816 = 97; index816 < 103; index816++) {
            authPackage[816] = (byte) index816;
            if (sha1_32(authPackage) == -2117076228) {
                break;
            }
        }
        for (int index817 = -38; index817 < -22; index817++) {
            authPackage[817] = (byte) index817;
            if (sha1_32(authPackage) == 1983309737) {
                break;
            }
        }
        // 8 candidates, -21 to -14.
        for (int index818 = -21; index818 < -13; index818++) {
            authPackage[818] = (byte) index818;
            if (sha1_32(authPackage) == 1271406351) {
                break;
            }
        }
        // The target is close to byte 818's but not equal, so the zero-restore case of the
        // repeated-target loops does not apply, and zero is outside this 33 to 54 range anyway.
        for (int index819 = 33; index819 < 55; index819++) {
            authPackage[819] = (byte) index819;
            if (sha1_32(authPackage) == 1271404593) {
                break;
            }
        }
        // 17 candidates, -53 through -37.
        for (int index820 = -53; index820 < -36; index820++) {
            authPackage[820] = (byte) index820;
            if (sha1_32(authPackage) == -1990830813) {
                break;
            }
        }
        for (int index821 = -101; index821 < -78; index821++) {
            authPackage[821] = (byte) index821;
            if (sha1_32(authPackage) == -2133653306) {
                break;
            }
        }
        // Byte 822 starts at -128, 14 candidates up to -115.
        for (int index822 = -128; index822 < -114; index822++) {
            authPackage[822] = (byte) index822;
            if (sha1_32(authPackage) == 1427032402) {
                break;
            }
        }
        for (int index823 = -111; index823 < -98; index823++) {
            authPackage[823] = (byte) index823;
            if (sha1_32(authPackage) == -1461773594) {
                break;
            }
        }
        // 16 candidates, -103 to -88.
        for (int index824 = -103; index824 < -87; index824++) {
            authPackage[824] = (byte) index824;
            if (sha1_32(authPackage) == 1865990767) {
                break;
            }
        }
        for (int index825 = -34; index825 < -23; index825++) {
            authPackage[825] = (byte) index825;
            if (sha1_32(authPackage) == -466682342) {
                break;
            }
        }
        // 14 candidates, -54 to -41.
        for (int index826 = -54; index826 < -40; index826++) {
            authPackage[826] = (byte) index826;
            if (sha1_32(authPackage) == 2134176820) {
                break;
            }
        }
        for (int index827 = -78; index827 < -67; index827++) {
            authPackage[827] = (byte) index827;
            if (sha1_32(authPackage) == 1511318886) {
                break;
            }
        }
        // Byte 828 tries 4 values, 39 through 42.
        for (int index828 = 39; index828 < 43; index828++) {
            authPackage[828] = (byte) index828;
            if (sha1_32(authPackage) == 238951295) {
                break;
            }
        }
        for (int index829 = 65; index829 < 70; index829++) {
            authPackage[829] = (byte) index829;
            if (sha1_32(authPackage) == 282006113) {
                break;
            }
        }
        // 14 candidates, 52 to 65.
        for (int index830 = 52; index830 < 66; index830++) {
            authPackage[830] = (byte) index830;
            if (sha1_32(authPackage) == 1114487909) {
                break;
            }
        }
        for (int index831 = -88; index831 < -72; index831++) {
            authPackage[831] = (byte) index831;
            if (sha1_32(authPackage) == 137465818) {
                break;
            }
        }
        // 23 candidates, 41 to 63.
        for (int index832 = 41; index832 < 64; index832++) {
            authPackage[832] = (byte) index832;
            if (sha1_32(authPackage) == -2086809852) {
                break;
            }
        }
        for (int index833 = -118; index833 < -100; index833++) {
            authPackage[833] = (byte) index833;
            if (sha1_32(authPackage) == -1023533370) {
                break;
            }
        }
        // Byte 834 has 17 candidates, 85 through 101.
        for (int index834 = 85; index834 < 102; index834++) {
            authPackage[834] = (byte) index834;
            if (sha1_32(authPackage) == -846186374) {
                break;
            }
        }
        for (int index835 = 96; index835 < 121; index835++) {
            authPackage[835] = (byte) index835;
            if (sha1_32(authPackage) == -157772291) {
                break;
            }
        }
        // 9 candidates, -6 to 2, with zero seventh.
        for (int index836 = -6; index836 < 3; index836++) {
            authPackage[836] = (byte) index836;
            if (sha1_32(authPackage) == 2068859798) {
                break;
            }
        }
        for (int index837 = -128; index837 < -110; index837++) {
            authPackage[837] = (byte) index837;
            if (sha1_32(authPackage) == 653862174) {
                break;
            }
        }
        // Starts at -128, 21 candidates up to -108.
        for (int index838 = -128; index838 < -107; index838++) {
            authPackage[838] = (byte) index838;
            if (sha1_32(authPackage) == -536149450) {
                break;
            }
        }
        for (int index839 = -44; index839 < -24; index839++) {
            authPackage[839] = (byte) index839;
            if (sha1_32(authPackage) == 144620934) {
                break;
            }
        }
        // Byte 840 tries 9 values, 50 through 58.
        for (int index840 = 50; index840 < 59; index840++) {
            authPackage[840] = (byte) index840;
            if (sha1_32(authPackage) == 491852875) {
                break;
            }
        }
        for (int index841 = -128; index841 < -115; index841++) {
            authPackage[841] = (byte) index841;
            if (sha1_32(authPackage) == -415635092) {
                break;
            }
        }
        // 22 candidates, 67 to 88.
        for (int index842 = 67; index842 < 89; index842++) {
            authPackage[842] = (byte) index842;
            if (sha1_32(authPackage) == 1205031291) {
                break;
            }
        }
        for (int index843 = 68; index843 < 92; index843++) {
            authPackage[843] = (byte) index843;
            if (sha1_32(authPackage) == 197669582) {
                break;
            }
        }
        // 17 candidates, 111 to 127.
        for (int index844 = 111; index844 < 128; index844++) {
            authPackage[844] = (byte) index844;
            if (sha1_32(authPackage) == 672602992) {
                break;
            }
        }
        for (int index845 = 10; index845 < 22; index845++) {
            authPackage[845] = (byte) index845;
            if (sha1_32(authPackage) == -840745074) {
                break;
            }
        }
        // Byte 846 has 19 candidates, -125 through -107.
        for (int index846 = -125; index846 < -106; index846++) {
            authPackage[846] = (byte) index846;
            if (sha1_32(authPackage) == -877131674) {
                break;
            }
        }
        for (int index847 = 55; index847 < 70; index847++) {
            authPackage[847] = (byte) index847;
            if (sha1_32(authPackage) == -1792420674) {
                break;
            }
        }
        // 19 candidates, 109 to 127.
        for (int index848 = 109; index848 < 128; index848++) {
            authPackage[848] = (byte) index848;
            if (sha1_32(authPackage) == -851170983) {
                break;
            }
        }
        for (int index849 = -7; index849 < 18; index849++) {
            authPackage[849] = (byte) index849;
            if (sha1_32(authPackage) == -33860238) {
                break;
            }
        }
        // 18 candidates, 110 to 127.
        for (int index850 = 110; index850 < 128; index850++) {
            authPackage[850] = (byte) index850;
            if (sha1_32(authPackage) == 391880218) {
                break;
            }
        }
        for (int index851 = -43; index851 < -35; index851++) {
            authPackage[851] = (byte) index851;
            if (sha1_32(authPackage) == -2068271252) {
                break;
            }
        }
        // Byte 852 tries 25 values, 8 through 32.
        for (int index852 = 8; index852 < 33; index852++) {
            authPackage[852] = (byte) index852;
            if (sha1_32(authPackage) == -2048886393) {
                break;
            }
        }
        for (int index853 = -32; index853 < -4; index853++) {
            authPackage[853] = (byte) index853;
            if (sha1_32(authPackage) == 610664917) {
                break;
            }
        }
        // 11 candidates, -26 to -16.
        for (int index854 = -26; index854 < -15; index854++) {
            authPackage[854] = (byte) index854;
            if (sha1_32(authPackage) == -1815146056) {
                break;
            }
        }
        for (int index855 = 73; index855 < 93; index855++) {
            authPackage[855] = (byte) index855;
            if (sha1_32(authPackage) == 881016994) {
                break;
            }
        }
        // 11 candidates, -29 to -19.
        for (int index856 = -29; index856 < -18; index856++) {
            authPackage[856] = (byte) index856;
            if (sha1_32(authPackage) == -1512183085) {
                break;
            }
        }
        for (int index857 = -2; index857 < 17; index857++) {
            authPackage[857] = (byte) index857;
            if (sha1_32(authPackage) == -1173646209) {
                break;
            }
        }
        // Byte 858 has 22 candidates, -11 to 10, and zero is the twelfth tried.
        for (int index858 = -11; index858 < 11; index858++) {
            authPackage[858] = (byte) index858;
            if (sha1_32(authPackage) == -2138085782) {
                break;
            }
        }
        for (int index859 = 47; index859 < 65; index859++) {
            authPackage[859] = (byte) index859;
            if (sha1_32(authPackage) == -90516678) {
                break;
            }
        }
        // 20 candidates, 77 through 96.
        for (int index860 = 77; index860 < 97; index860++) {
            authPackage[860] = (byte) index860;
            if (sha1_32(authPackage) == 2092436849) {
                break;
            }
        }
        for (int index861 = -106; index861 < -85; index861++) {
            authPackage[861] = (byte) index861;
            if (sha1_32(authPackage) == -502542498) {
                break;
            }
        }
        // 23 candidates, 90 to 112.
        for (int index862 = 90; index862 < 113; index862++) {
            authPackage[862] = (byte) index862;
            if (sha1_32(authPackage) == 101809786) {
                break;
            }
        }
        for (int index863 = -85; index863 < -78; index863++) {
            authPackage[863] = (byte) index863;
            if (sha1_32(authPackage) == -1434687193) {
                break;
            }
        }
        // Byte 864 tries 4 values, 28 to 31.
        for (int index864 = 28; index864 < 32; index864++) {
            authPackage[864] = (byte) index864;
            if (sha1_32(authPackage) == -823753061) {
                break;
            }
        }
        for (int index865 = -49; index865 < -29; index865++) {
            authPackage[865] = (byte) index865;
            if (sha1_32(authPackage) == -1293506640) {
                break;
            }
        }
        // 14 candidates, -71 through -58.
        for (int index866 = -71; index866 < -57; index866++) {
            authPackage[866] = (byte) index866;
            if (sha1_32(authPackage) == 986067568) {
                break;
            }
        }
        for (int index867 = 90; index867 < 99; index867++) {
            authPackage[867] = (byte) index867;
            if (sha1_32(authPackage) == -1004400973) {
                break;
            }
        }
        // 7 candidates, 23 to 29.
        for (int index868 = 23; index868 < 30; index868++) {
            authPackage[868] = (byte) index868;
            if (sha1_32(authPackage) == 1787440081) {
                break;
            }
        }
        for (int index869 = 16; index869 < 36; index869++) {
            authPackage[869] = (byte) index869;
            if (sha1_32(authPackage) == -1766164046) {
                break;
            }
        }
        // Byte 870 has 18 candidates, -82 to -65.
        for (int index870 = -82; index870 < -64; index870++) {
            authPackage[870] = (byte) index870;
            if (sha1_32(authPackage) == -1464489031) {
                break;
            }
        }
        for (int index871 = 47; index871 < 68; index871++) {
            authPackage[871] = (byte) index871;
            if (sha1_32(authPackage) == 1654602505) {
                break;
            }
        }
        // 24 candidates, 74 through 97.
        for (int index872 = 74; index872 < 98; index872++) {
            authPackage[872] = (byte) index872;
            if (sha1_32(authPackage) == 499702287) {
                break;
            }
        }
        for (int index873 = -52; index873 < -28; index873++) {
            authPackage[873] = (byte) index873;
            if (sha1_32(authPackage) == -685930001) {
                break;
            }
        }
        // 16 candidates, 21 to 36.
        for (int index874 = 21; index874 < 37; index874++) {
            authPackage[874] = (byte) index874;
            if (sha1_32(authPackage) == 472665611) {
                break;
            }
        }
        for (int index875 = -6; index875 < 3; index875++) {
            authPackage[875] = (byte) index875;
            if (sha1_32(authPackage) == 775363543) {
                break;
            }
        }
        // Byte 876 tries 4 values, 16 to 19.
        for (int index876 = 16; index876 < 20; index876++) {
            authPackage[876] = (byte) index876;
            if (sha1_32(authPackage) == 451299780) {
                break;
            }
        }
        for (int index877 = 113; index877 < 128; index877++) {
            authPackage[877] = (byte) index877;
            if (sha1_32(authPackage) == 1376982316) {
                break;
            }
        }
        // 14 candidates, -66 through -53.
        for (int index878 = -66; index878 < -52; index878++) {
            authPackage[878] = (byte) index878;
            if (sha1_32(authPackage) == 1288771343) {
                break;
            }
        }
        for (int index879 = -48; index879 < -22; index879++) {
            authPackage[879] = (byte) index879;
            if (sha1_32(authPackage) == -1388348546) {
                break;
            }
        }
        // 24 candidates, 25 to 48.
        for (int index880 = 25; index880 < 49; index880++) {
            authPackage[880] = (byte) index880;
            if (sha1_32(authPackage) == -1278297596) {
                break;
            }
        }
        for (int index881 = 84; index881 < 97; index881++) {
            authPackage[881] = (byte) index881;
            if (sha1_32(authPackage) == -1464083258) {
                break;
            }
        }
        // Byte 882 has 11 candidates, -36 to -26.
        for (int index882 = -36; index882 < -25; index882++) {
            authPackage[882] = (byte) index882;
            if (sha1_32(authPackage) == 1665720772) {
                break;
            }
        }
        for (int index883 = -10; index883 < 17; index883++) {
            authPackage[883] = (byte) index883;
            if (sha1_32(authPackage) == -603373996) {
                break;
            }
        }
        // 4 candidates, -40 through -37.
        for (int index884 = -40; index884 < -36; index884++) {
            authPackage[884] = (byte) index884;
            if (sha1_32(authPackage) == 1220545843) {
                break;
            }
        }
        for (int index885 = 4; index885 < 25; index885++) {
            authPackage[885] = (byte) index885;
            if (sha1_32(authPackage) == -1611547855) {
                break;
            }
        }
        // 14 candidates, -15 to -2. The fallback is -2.
        for (int index886 = -15; index886 < -1; index886++) {
            authPackage[886] = (byte) index886;
            if (sha1_32(authPackage) == 1184046006) {
                break;
            }
        }
        for (int index887 = -26; index887 < -1; index887++) {
            authPackage[887] = (byte) index887;
            if (sha1_32(authPackage) == -849733411) {
                break;
            }
        }
        // Byte 888 starts at -2, so 0 is its third of 26 candidates.
        for (int index888 = -2; index888 < 24; index888++) {
            authPackage[888] = (byte) index888;
            if (sha1_32(authPackage) == 1480042170) {
                break;
            }
        }
        for (int index889 = 23; index889 < 48; index889++) {
            authPackage[889] = (byte) index889;
            if (sha1_32(authPackage) == 1314197974) {
                break;
            }
        }
        // 17 candidates, 56 through 72.
        for (int index890 = 56; index890 < 73; index890++) {
            authPackage[890] = (byte) index890;
            if (sha1_32(authPackage) == -527103238) {
                break;
            }
        }
        for (int index891 = 61; index891 < 66; index891++) {
            authPackage[891] = (byte) index891;
            if (sha1_32(authPackage) == -1289613689) {
                break;
            }
        }
        // 31 candidates, -72 to -42, tied for the widest range.
        for (int index892 = -72; index892 < -41; index892++) {
            authPackage[892] = (byte) index892;
            if (sha1_32(authPackage) == 920730813) {
                break;
            }
        }
        for (int index893 = -128; index893 < -119; index893++) {
            authPackage[893] = (byte) index893;
            if (sha1_32(authPackage) == -1734790470) {
                break;
            }
        }
        // Byte 894 tries 16 values, 112 to 127.
        for (int index894 = 112; index894 < 128; index894++) {
            authPackage[894] = (byte) index894;
            if (sha1_32(authPackage) == 345572393) {
                break;
            }
        }
        for (int index895 = -128; index895 < -115; index895++) {
            authPackage[895] = (byte) index895;
            if (sha1_32(authPackage) == -626611127) {
                break;
            }
        }
        // 8 candidates, 44 through 51.
        for (int index896 = 44; index896 < 52; index896++) {
            authPackage[896] = (byte) index896;
            if (sha1_32(authPackage) == 1987474270) {
                break;
            }
        }
        for (int index897 = -61; index897 < -41; index897++) {
            authPackage[897] = (byte) index897;
            if (sha1_32(authPackage) == 1055241201) {
                break;
            }
        }
        // 17 candidates, -81 to -65.
        for (int index898 = -81; index898 < -64; index898++) {
            authPackage[898] = (byte) index898;
            if (sha1_32(authPackage) == -1276017935) {
                break;
            }
        }
        for (int index899 = -32; index899 < -24; index899++) {
            authPackage[899] = (byte) index899;
            if (sha1_32(authPackage) == 227651811) {
                break;
            }
        }
        // Byte 900 has 16 candidates, 74 to 89.
        for (int index900 = 74; index900 < 90; index900++) {
            authPackage[900] = (byte) index900;
            if (sha1_32(authPackage) == -2097216097) {
                break;
            }
        }
        for (int index901 = 34; index901 < 51; index901++) {
            authPackage[901] = (byte) index901;
            if (sha1_32(authPackage) == 250193749) {
                break;
            }
        }
        // 21 candidates, -25 through -5.
        for (int index902 = -25; index902 < -4; index902++) {
            authPackage[902] = (byte) index902;
            if (sha1_32(authPackage) == 895389582) {
                break;
            }
        }
        for (int index903 = 9; index903 < 17; index903++) {
            authPackage[903] = (byte) index903;
            if (sha1_32(authPackage) == -1185871075) {
                break;
            }
        }
        // 19 candidates, -103 to -85.
        for (int index904 = -103; index904 < -84; index904++) {
            authPackage[904] = (byte) index904;
            if (sha1_32(authPackage) == -1137318053) {
                break;
            }
        }
        for (int index905 = 18; index905 < 41; index905++) {
            authPackage[905] = (byte) index905;
            if (sha1_32(authPackage) == 778290904) {
                break;
            }
        }
        // Byte 906 tries 11 values, -34 to -24.
        for (int index906 = -34; index906 < -23; index906++) {
            authPackage[906] = (byte) index906;
            if (sha1_32(authPackage) == -1648628451) {
                break;
            }
        }
        for (int index907 = 62; index907 < 69; index907++) {
            authPackage[907] = (byte) index907;
            if (sha1_32(authPackage) == -679228884) {
                break;
            }
        }
        // 14 candidates, -70 through -57.
        for (int index908 = -70; index908 < -56; index908++) {
            authPackage[908] = (byte) index908;
            if (sha1_32(authPackage) == 1424079719) {
                break;
            }
        }
        for (int index909 = -54; index909 < -44; index909++) {
            authPackage[909] = (byte) index909;
            if (sha1_32(authPackage) == 124781119) {
                break;
            }
        }
        // 9 candidates, 42 to 50.
        for (int index910 = 42; index910 < 51; index910++) {
            authPackage[910] = (byte) index910;
            if (sha1_32(authPackage) == -2033772221) {
                break;
            }
        }
        for (int index911 = 75; index911 < 103; index911++) {
            authPackage[911] = (byte) index911;
            if (sha1_32(authPackage) == -1236559895) {
                break;
            }
        }
        // Byte 912 has 12 candidates, -104 to -93.
        for (int index912 = -104; index912 < -92; index912++) {
            authPackage[912] = (byte) index912;
            if (sha1_32(authPackage) == 2126685859) {
                break;
            }
        }
        for (int index913 = -10; index913 < 9; index913++) {
            authPackage[913] = (byte) index913;
            if (sha1_32(authPackage) == 1809818623) {
                break;
            }
        }
        // 9 candidates, -41 through -33.
        for (int index914 = -41; index914 < -32; index914++) {
            authPackage[914] = (byte) index914;
            if (sha1_32(authPackage) == -65761753) {
                break;
            }
        }
        for (int index915 = 52; index915 < 76; index915++) {
            authPackage[915] = (byte) index915;
            if (sha1_32(authPackage) == -1768440389) {
                break;
            }
        }
        // 10 candidates, 118 to 127.
        for (int index916 = 118; index916 < 128; index916++) {
            authPackage[916] = (byte) index916;
            if (sha1_32(authPackage) == 1209615961) {
                break;
            }
        }
        for (int index917 = -113; index917 < -102; index917++) {
            authPackage[917] = (byte) index917;
            if (sha1_32(authPackage) == 1303564648) {
                break;
            }
        }
        // Byte 918 tries 24 values, 42 to 65.
        for (int index918 = 42; index918 < 66; index918++) {
            authPackage[918] = (byte) index918;
            if (sha1_32(authPackage) == 2141509263) {
                break;
            }
        }
        for (int index919 = 4; index919 < 18; index919++) {
            authPackage[919] = (byte) index919;
            if (sha1_32(authPackage) == 1297068262) {
                break;
            }
        }
        // 15 candidates, -7 to 7, with zero eighth.
        for (int index920 = -7; index920 < 8; index920++) {
            authPackage[920] = (byte) index920;
            if (sha1_32(authPackage) == 1474793970) {
                break;
            }
        }
        for (int index921 = -17; index921 < 6; index921++) {
            authPackage[921] = (byte) index921;
            if (sha1_32(authPackage) == 1433848250) {
                break;
            }
        }
        // 24 candidates, 37 through 60.
        for (int index922 = 37; index922 < 61; index922++) {
            authPackage[922] = (byte) index922;
            if (sha1_32(authPackage) == -1539407392) {
                break;
            }
        }
        for (int index923 = 46; index923 < 71; index923++) {
            authPackage[923] = (byte) index923;
            if (sha1_32(authPackage) == 1915196028) {
                break;
            }
        }
        // Byte 924 has 14 candidates, 108 to 121.
        for (int index924 = 108; index924 < 122; index924++) {
            authPackage[924] = (byte) index924;
            if (sha1_32(authPackage) == 1421454433) {
                break;
            }
        }
        for (int index925 = 114; index925 < 124; index925++) {
            authPackage[925] = (byte) index925;
            if (sha1_32(authPackage) == -28116766) {
                break;
            }
        }
        // 5 candidates, 46 to 50.
        for (int index926 = 46; index926 < 51; index926++) {
            authPackage[926] = (byte) index926;
            if (sha1_32(authPackage) == 959857413) {
                break;
            }
        }
        for (int index927 = 61; index927 < 84; index927++) {
            authPackage[927] = (byte) index927;
            if (sha1_32(authPackage) == -241050649) {
                break;
            }
        }
        // 12 candidates, 79 through 90.
        for (int index928 = 79; index928 < 91; index928++) {
            authPackage[928] = (byte) index928;
            if (sha1_32(authPackage) == -1014200249) {
                break;
            }
        }
        for (int index929 = 12; index929 < 26; index929++) {
            authPackage[929] = (byte) index929;
            if (sha1_32(authPackage) == 1267819335) {
                break;
            }
        }
        // Byte 930 crosses zero with 17 candidates, -9 to 7.
        for (int index930 = -9; index930 < 8; index930++) {
            authPackage[930] = (byte) index930;
            if (sha1_32(authPackage) == 85593998) {
                break;
            }
        }
        for (int index931 = 106; index931 < 121; index931++) {
            authPackage[931] = (byte) index931;
            if (sha1_32(authPackage) == -471140518) {
                break;
            }
        }
        // The top 4 byte values, 124 to 127.
        for (int index932 = 124; index932 < 128; index932++) {
            authPackage[932] = (byte) index932;
            if (sha1_32(authPackage) == -486536446) {
                break;
            }
        }
        for (int index933 = 35; index933 < 62; index933++) {
            authPackage[933] = (byte) index933;
            if (sha1_32(authPackage) == -1559744278) {
                break;
            }
        }
        // 20 candidates, 32 to 51.
        for (int index934 = 32; index934 < 52; index934++) {
            authPackage[934] = (byte) index934;
            if (sha1_32(authPackage) == -1774217602) {
                break;
            }
        }
        // Byte 935 tries only -127 to -125. This range starts one above the byte minimum.
        for (int index935 = -127; index935 < -124; index935++) {
            authPackage[935] = (byte) index935;
            if (sha1_32(authPackage) == 1357063860) {
                break;
            }
        }
        // 22 candidates, 17 through 38.
        for (int index936 = 17; index936 < 39; index936++) {
            authPackage[936] = (byte) index936;
            if (sha1_32(authPackage) == -601995029) {
                break;
            }
        }
        for (int index937 = -46; index937 < -33; index937++) {
            authPackage[937] = (byte) index937;
            if (sha1_32(authPackage) == -2042824761) {
                break;
            }
        }
        // 19 candidates, -125 to -107.
        for (int index938 = -125; index938 < -106; index938++) {
            authPackage[938] = (byte) index938;
            if (sha1_32(authPackage) == -878278506) {
                break;
            }
        }
        for (int index939 = 31; index939 < 47; index939++) {
            authPackage[939] = (byte) index939;
            if (sha1_32(authPackage) == 626597546) {
                break;
            }
        }
        // Byte 940 has 21 candidates, 107 to 127.
        for (int index940 = 107; index940 < 128; index940++) {
            authPackage[940] = (byte) index940;
            if (sha1_32(authPackage) == -1198427754) {
                break;
            }
        }
        for (int index941 = 108; index941 < 128; index941++) {
            authPackage[941] = (byte) index941;
            if (sha1_32(authPackage) == -1058163451) {
                break;
            }
        }
        // 25 candidates, -5 through 19, crossing zero at the sixth try.
        for (int index942 = -5; index942 < 20; index942++) {
            authPackage[942] = (byte) index942;
            if (sha1_32(authPackage) == 702163158) {
                break;
            }
        }
        for (int index943 = 77; index943 < 86; index943++) {
            authPackage[943] = (byte) index943;
            if (sha1_32(authPackage) == -2022385258) {
                break;
            }
        }
        // 15 candidates, -25 to -11.
        for (int index944 = -25; index944 < -10; index944++) {
            authPackage[944] = (byte) index944;
            if (sha1_32(authPackage) == -211104228) {
                break;
            }
        }
        for (int index945 = -4; index945 < 21; index945++) {
            authPackage[945] = (byte) index945;
            if (sha1_32(authPackage) == 336593926) {
                break;
            }
        }
        // Byte 946 tries 16 values, 61 to 76.
        for (int index946 = 61; index946 < 77; index946++) {
            authPackage[946] = (byte) index946;
            if (sha1_32(authPackage) == 1824398746) {
                break;
            }
        }
        // Only -96 is in range, so byte 947 is always -96.
        for (int index947 = -96; index947 < -95; index947++) {
            authPackage[947] = (byte) index947;
            if (sha1_32(authPackage) == 505955161) {
                break;
            }
        }
        // 15 candidates, -65 through -51.
        for (int index948 = -65; index948 < -50; index948++) {
            authPackage[948] = (byte) index948;
            if (sha1_32(authPackage) == -1637649332) {
                break;
            }
        }
        // Only -20 is in range, so byte 949 is always -20 and its hash cannot change the result.
        for (int index949 = -20; index949 < -19; index949++) {
            authPackage[949] = (byte) index949;
            if (sha1_32(authPackage) == 1691593594) {
                break;
            }
        }
        // Byte 950 has 6 candidates, 101 to 106.
        for (int index950 = 101; index950 < 107; index950++) {
            authPackage[950] = (byte) index950;
            if (sha1_32(authPackage) == 85213625) {
                break;
            }
        }
        for (int index951 = -57; index951 < -35; index951++) {
            authPackage[951] = (byte) index951;
            if (sha1_32(authPackage) == 1650271025) {
                break;
            }
        }
        // 12 candidates, -8 through 3, with zero ninth.
        for (int index952 = -8; index952 < 4; index952++) {
            authPackage[952] = (byte) index952;
            if (sha1_32(authPackage) == 1345412757) {
                break;
            }
        }
        for (int index953 = -33; index953 < -22; index953++) {
            authPackage[953] = (byte) index953;
            if (sha1_32(authPackage) == -1291811105) {
                break;
            }
        }
        // 15 candidates, 19 to 33.
        for (int index954 = 19; index954 < 34; index954++) {
            authPackage[954] = (byte) index954;
            if (sha1_32(authPackage) == 438213569) {
                break;
            }
        }
        for (int index955 = 73; index955 < 88; index955++) {
            authPackage[955] = (byte) index955;
            if (sha1_32(authPackage) == -1759766890) {
                break;
            }
        }
        // Byte 956 tries 22 values, 17 to 38.
        for (int index956 = 17; index956 < 39; index956++) {
            authPackage[956] = (byte) index956;
            if (sha1_32(authPackage) == -1209283257) {
                break;
            }
        }
        for (int index957 = -99; index957 < -78; index957++) {
            authPackage[957] = (byte) index957;
            if (sha1_32(authPackage) == 1544863131) {
                break;
            }
        }
        // 4 candidates, 13 through 16.
        for (int index958 = 13; index958 < 17; index958++) {
            authPackage[958] = (byte) index958;
            if (sha1_32(authPackage) == -2103918917) {
                break;
            }
        }
        for (int index959 = -25; index959 < -3; index959++) {
            authPackage[959] = (byte) index959;
            if (sha1_32(authPackage) == 219212869) {
                break;
            }
        }
        // 13 candidates, 115 to 127.
        for (int index960 = 115; index960 < 128; index960++) {
            authPackage[960] = (byte) index960;
            if (sha1_32(authPackage) == -1855073419) {
                break;
            }
        }
        for (int index961 = 75; index961 < 88; index961++) {
            authPackage[961] = (byte) index961;
            if (sha1_32(authPackage) == -1245486508) {
                break;
            }
        }
        // Byte 962 has 20 candidates, 102 to 121.
        for (int index962 = 102; index962 < 122; index962++) {
            authPackage[962] = (byte) index962;
            if (sha1_32(authPackage) == 1028798051) {
                break;
            }
        }
        for (int index963 = 69; index963 < 94; index963++) {
            authPackage[963] = (byte) index963;
            if (sha1_32(authPackage) == -595767388) {
                break;
            }
        }
        // 20 candidates, -56 through -37.
        for (int index964 = -56; index964 < -36; index964++) {
            authPackage[964] = (byte) index964;
            if (sha1_32(authPackage) == 1623891189) {
                break;
            }
        }
        for (int index965 = 87; index965 < 109; index965++) {
            authPackage[965] = (byte) index965;
            if (sha1_32(authPackage) == -789979373) {
                break;
            }
        }
        // 22 candidates, -15 to 6, with zero sixteenth.
        for (int index966 = -15; index966 < 7; index966++) {
            authPackage[966] = (byte) index966;
            if (sha1_32(authPackage) == 241499209) {
                break;
            }
        }
        // Only 76 is in range, so byte 967 is always 76.
        for (int index967 = 76; index967 < 77; index967++) {
            authPackage[967] = (byte) index967;
            if (sha1_32(authPackage) == 1576962091) {
                break;
            }
        }
        // Byte 968 tries 18 values, -78 through -61.
        for (int index968 = -78; index968 < -60; index968++) {
            authPackage[968] = (byte) index968;
            if (sha1_32(authPackage) == -1211304169) {
                break;
            }
        }
        for (int index969 = -52; index969 < -33; index969++) {
            authPackage[969] = (byte) index969;
            if (sha1_32(authPackage) == 2008036388) {
                break;
            }
        }
        // 15 candidates, -10 to 4, crossing zero.
        for (int index970 = -10; index970 < 5; index970++) {
            authPackage[970] = (byte) index970;
            if (sha1_32(authPackage) == -1235366370) {
                break;
            }
        }
        for (int index971 = 106; index971 < 125; index971++) {
            authPackage[971] = (byte) index971;
            if (sha1_32(authPackage) == -594913703) {
                break;
            }
        }
        // 18 candidates, -120 to -103.
        for (int index972 = -120; index972 < -102; index972++) {
            authPackage[972] = (byte) index972;
            if (sha1_32(authPackage) == -1335720838) {
                break;
            }
        }
        for (int index973 = -21; index973 < 3; index973++) {
            authPackage[973] = (byte) index973;
            if (sha1_32(authPackage) == -1246592169) {
                break;
            }
        }
        // Byte 974 has 28 candidates, -12 through 15.
        for (int index974 = -12; index974 < 16; index974++) {
            authPackage[974] = (byte) index974;
            if (sha1_32(authPackage) == 885675586) {
                break;
            }
        }
        for (int index975 = 30; index975 < 51; index975++) {
            authPackage[975] = (byte) index975;
            if (sha1_32(authPackage) == 1472471319) {
                break;
            }
        }
        // 6 candidates, -125 to -120.
        for (int index976 = -125; index976 < -119; index976++) {
            authPackage[976] = (byte) index976;
            if (sha1_32(authPackage) == 1471774899) {
                break;
            }
        }
        for (int index977 = 14; index977 < 34; index977++) {
            authPackage[977] = (byte) index977;
            if (sha1_32(authPackage) == -285525277) {
                break;
            }
        }
        // 17 candidates, 23 to 39.
        for (int index978 = 23; index978 < 40; index978++) {
            authPackage[978] = (byte) index978;
            if (sha1_32(authPackage) == -2036512104) {
                break;
            }
        }
        for (int index979 = -104; index979 < -92; index979++) {
            authPackage[979] = (byte) index979;
            if (sha1_32(authPackage) == -2063946026) {
                break;
            }
        }
        // Byte 980 tries 20 values, 46 through 65.
        for (int index980 = 46; index980 < 66; index980++) {
            authPackage[980] = (byte) index980;
            if (sha1_32(authPackage) == -61688382) {
                break;
            }
        }
        for (int index981 = -54; index981 < -41; index981++) {
            authPackage[981] = (byte) index981;
            if (sha1_32(authPackage) == 1904710924) {
                break;
            }
        }
        // 18 candidates, 78 to 95.
        for (int index982 = 78; index982 < 96; index982++) {
            authPackage[982] = (byte) index982;
            if (sha1_32(authPackage) == 135896273) {
                break;
            }
        }
        for (int index983 = -82; index983 < -77; index983++) {
            authPackage[983] = (byte) index983;
            if (sha1_32(authPackage) == -775991036) {
                break;
            }
        }
        // 13 candidates, 57 to 69.
        for (int index984 = 57; index984 < 70; index984++) {
            authPackage[984] = (byte) index984;
            if (sha1_32(authPackage) == 873103741) {
                break;
            }
        }
        for (int index985 = -113; index985 < -104; index985++) {
            authPackage[985] = (byte) index985;
            if (sha1_32(authPackage) == -1789250478) {
                break;
            }
        }
        // Byte 986 has 18 candidates, 110 through 127.
        for (int index986 = 110; index986 < 128; index986++) {
            authPackage[986] = (byte) index986;
            if (sha1_32(authPackage) == 1931024016) {
                break;
            }
        }
        for (int index987 = -113; index987 < -91; index987++) {
            authPackage[987] = (byte) index987;
            if (sha1_32(authPackage) == -2117812093) {
                break;
            }
        }
        // 18 candidates, -90 to -73.
        for (int index988 = -90; index988 < -72; index988++) {
            authPackage[988] = (byte) index988;
            if (sha1_32(authPackage) == 1572677687) {
                break;
            }
        }
        for (int index989 = 50; index989 < 68; index989++) {
            authPackage[989] = (byte) index989;
            if (sha1_32(authPackage) == 413913067) {
                break;
            }
        }
        // 11 candidates, -22 to -12.
        for (int index990 = -22; index990 < -11; index990++) {
            authPackage[990] = (byte) index990;
            if (sha1_32(authPackage) == 556347449) {
                break;
            }
        }
        for (int index991 = -10; index991 < -5; index991++) {
            authPackage[991] = (byte) index991;
            if (sha1_32(authPackage) == 2073659790) {
                break;
            }
        }
        // Byte 992 tries 16 values, -49 through -34.
        for (int index992 = -49; index992 < -33; index992++) {
            authPackage[992] = (byte) index992;
            if (sha1_32(authPackage) == 2063492708) {
                break;
            }
        }
        for (int index993 = 111; index993 < 128; index993++) {
            authPackage[993] = (byte) index993;
            if (sha1_32(authPackage) == 606553488) {
                break;
            }
        }
        // 7 candidates, -85 to -79.
        for (int index994 = -85; index994 < -78; index994++) {
            authPackage[994] = (byte) index994;
            if (sha1_32(authPackage) == -1781332934) {
                break;
            }
        }
        for (int index995 = -29; index995 < -12; index995++) {
            authPackage[995] = (byte) index995;
            if (sha1_32(authPackage) == 1349159325) {
                break;
            }
        }
        // 28 candidates, -114 to -87.
        for (int index996 = -114; index996 < -86; index996++) {
            authPackage[996] = (byte) index996;
            if (sha1_32(authPackage) == -578019031) {
                break;
            }
        }
        for (int index997 = -20; index997 < 3; index997++) {
            authPackage[997] = (byte) index997;
            if (sha1_32(authPackage) == -1976879377) {
                break;
            }
        }
        // Byte 998 has 22 candidates, 33 through 54.
        for (int index998 = 33; index998 < 55; index998++) {
            authPackage[998] = (byte) index998;
            if (sha1_32(authPackage) == -944394183) {
                break;
            }
        }
        for (int index999 = -40; index999 < -29; index999++) {
            authPackage[999] = (byte) index999;
            if (sha1_32(authPackage) == -412616123) {
                break;
            }
        }
        // 6 candidates, 122 to 127.
        for (int index1000 = 122; index1000 < 128; index1000++) {
            authPackage[1000] = (byte) index1000;
            if (sha1_32(authPackage) == -296561559) {
                break;
            }
        }
        for (int index1001 = -33; index1001 < -15; index1001++) {
            authPackage[1001] = (byte) index1001;
            if (sha1_32(authPackage) == -2073195632) {
                break;
            }
        }
        // 6 candidates, 78 to 83.
        for (int index1002 = 78; index1002 < 84; index1002++) {
            authPackage[1002] = (byte) index1002;
            if (sha1_32(authPackage) == -711687461) {
                break;
            }
        }
        for (int index1003 = 51; index1003 < 63; index1003++) {
            authPackage[1003] = (byte) index1003;
            if (sha1_32(authPackage) == -834873080) {
                break;
            }
        }
        // Byte 1004 starts at -128, 10 candidates up to -119.
        for (int index1004 = -128; index1004 < -118; index1004++) {
            authPackage[1004] = (byte) index1004;
            if (sha1_32(authPackage) == 93167481) {
                break;
            }
        }
        for (int index1005 = 4; index1005 < 22; index1005++) {
            authPackage[1005] = (byte) index1005;
            if (sha1_32(authPackage) == 178028292) {
                break;
            }
        }
        // 19 candidates, 52 through 70.
        for (int index1006 = 52; index1006 < 71; index1006++) {
            authPackage[1006] = (byte) index1006;
            if (sha1_32(authPackage) == -558693742) {
                break;
            }
        }
        for (int index1007 = 5; index1007 < 17; index1007++) {
            authPackage[1007] = (byte) index1007;
            if (sha1_32(authPackage) == -1013703506) {
                break;
            }
        }
        // 7 candidates, 84 to 90.
        for (int index1008 = 84; index1008 < 91; index1008++) {
            authPackage[1008] = (byte) index1008;
            if (sha1_32(authPackage) == 1931554812) {
                break;
            }
        }
        for (int index1009 = 87; index1009 < 107; index1009++) {
            authPackage[1009] = (byte) index1009;
            if (sha1_32(authPackage) == 1566292946) {
                break;
            }
        }
        // Byte 1010 tries 23 values, 35 to 57.
        for (int index1010 = 35; index1010 < 58; index1010++) {
            authPackage[1010] = (byte) index1010;
            if (sha1_32(authPackage) == -2070682458) {
                break;
            }
        }
        for (int index1011 = -69; index1011 < -54; index1011++) {
            authPackage[1011] = (byte) index1011;
            if (sha1_32(authPackage) == 1403620866) {
                break;
            }
        }
        // Starts at -2, so 0 is the third of 17 candidates.
        for (int index1012 = -2; index1012 < 15; index1012++) {
            authPackage[1012] = (byte) index1012;
            if (sha1_32(authPackage) == 741150332) {
                break;
            }
        }
        for (int index1013 = -2; index1013 < 9; index1013++) {
            authPackage[1013] = (byte) index1013;
            if (sha1_32(authPackage) == 1484849030) {
                break;
            }
        }
        // 28 candidates, -34 through -7.
        for (int index1014 = -34; index1014 < -6; index1014++) {
            authPackage[1014] = (byte) index1014;
            if (sha1_32(authPackage) == 1117173815) {
                break;
            }
        }
        // Three candidates, 125 to 127, at the top of the byte range.
        for (int index1015 = 125; index1015 < 128; index1015++) {
            authPackage[1015] = (byte) index1015;
            if (sha1_32(authPackage) == -1841801758) {
                break;
            }
        }
        // Byte 1016 has 11 candidates, -112 to -102.
        for (int index1016 = -112; index1016 < -101; index1016++) {
            authPackage[1016] = (byte) index1016;
            if (sha1_32(authPackage) == 1221196309) {
                break;
            }
        }
        for (int index1017 = -78; index1017 < -60; index1017++) {
            authPackage[1017] = (byte) index1017;
            if (sha1_32(authPackage) == -80702937) {
                break;
            }
        }
        // 17 candidates, 10 through 26.
        for (int index1018 = 10; index1018 < 27; index1018++) {
            authPackage[1018] = (byte) index1018;
            if (sha1_32(authPackage) == 1646856063) {
                break;
            }
        }
        for (int index1019 = -114; index1019 < -100; index1019++) {
            authPackage[1019] = (byte) index1019;
            if (sha1_32(authPackage) == -8674550) {
                break;
            }
        }
        // 12 candidates, -93 to -82.
        for (int index1020 = -93; index1020 < -81; index1020++) {
            authPackage[1020] = (byte) index1020;
            if (sha1_32(authPackage) == 1694292542) {
                break;
            }
        }
        for (int index1021 = 27; index1021 < 47; index1021++) {
            authPackage[1021] = (byte) index1021;
            if (sha1_32(authPackage) == -408527104) {
                break;
            }
        }
        // Byte 1022 tries 5 values, 12 to 16.
        for (int index1022 = 12; index1022 < 17; index1022++) {
            authPackage[1022] = (byte) index1022;
            if (sha1_32(authPackage) == -698563204) {
                break;
            }
        }
        for (int index1023 = -86; index1023 < -62; index1023++) {
            authPackage[1023] = (byte) index1023;
            if (sha1_32(authPackage) == 151313660) {
                break;
            }
        }
        // 20 candidates, 17 through 36.
        for (int index1024 = 17; index1024 < 37; index1024++) {
            authPackage[1024] = (byte) index1024;
            if (sha1_32(authPackage) == -1271007311) {
                break;
            }
        }
        for (int index1025 = -101; index1025 < -86; index1025++) {
            authPackage[1025] = (byte) index1025;
            if (sha1_32(authPackage) == -484681031) {
                break;
            }
        }
        // 17 candidates, 70 to 86.
        for (int index1026 = 70; index1026 < 87; index1026++) {
            authPackage[1026] = (byte) index1026;
            if (sha1_32(authPackage) == 1745731301) {
                break;
            }
        }
        for (int index1027 = 73; index1027 < 98; index1027++) {
            authPackage[1027] = (byte) index1027;
            if (sha1_32(authPackage) == 605675744) {
                break;
            }
        }
        // Byte 1028 starts at -128, 18 candidates up to -111.
        for (int index1028 = -128; index1028 < -110; index1028++) {
            authPackage[1028] = (byte) index1028;
            if (sha1_32(authPackage) == -562603825) {
                break;
            }
        }
        for (int index1029 = 35; index1029 < 49; index1029++) {
            authPackage[1029] = (byte) index1029;
            if (sha1_32(authPackage) == -545247191) {
                break;
            }
        }
        // 22 candidates, 68 through 89.
        for (int index1030 = 68; index1030 < 90; index1030++) {
            authPackage[1030] = (byte) index1030;
            if (sha1_32(authPackage) == 1747954710) {
                break;
            }
        }
        for (int index1031 = -54; index1031 < -40; index1031++) {
            authPackage[1031] = (byte) index1031;
            if (sha1_32(authPackage) == -979338962) {
                break;
            }
        }
        // 13 candidates, -24 to -12.
        for (int index1032 = -24; index1032 < -11; index1032++) {
            authPackage[1032] = (byte) index1032;
            if (sha1_32(authPackage) == -1253263896) {
                break;
            }
        }
        for (int index1033 = -128; index1033 < -119; index1033++) {
            authPackage[1033] = (byte) index1033;
            if (sha1_32(authPackage) == 339811934) {
                break;
            }
        }
        // Byte 1034 has 21 candidates, -45 to -25.
        for (int index1034 = -45; index1034 < -24; index1034++) {
            authPackage[1034] = (byte) index1034;
            if (sha1_32(authPackage) == -1478425549) {
                break;
            }
        }
        for (int index1035 = 123; index1035 < 126; index1035++) {
            authPackage[1035] = (byte) index1035;
            if (sha1_32(authPackage) == -1544874648) {
                break;
            }
        }
        // 11 candidates, 100 through 110.
        for (int index1036 = 100; index1036 < 111; index1036++) {
            authPackage[1036] = (byte) index1036;
            if (sha1_32(authPackage) == 2112604067) {
                break;
            }
        }
        for (int index1037 = 77; index1037 < 91; index1037++) {
            authPackage[1037] = (byte) index1037;
            if (sha1_32(authPackage) == -670481482) {
                break;
            }
        }
        // 9 candidates, 74 to 82.
        for (int index1038 = 74; index1038 < 83; index1038++) {
            authPackage[1038] = (byte) index1038;
            if (sha1_32(authPackage) == 433413040) {
                break;
            }
        }
        // 5 candidates, 2 to 6. The next loop reuses this target.
        for (int index1039 = 2; index1039 < 7; index1039++) {
            authPackage[1039] = (byte) index1039;
            if (sha1_32(authPackage) == 1803403688) {
                break;
            }
        }
        // Same target as byte 1039. Zero is the sixteenth candidate and rebuilds that loop's final
        // array, so byte 1040 stops at 0 unless a value from -15 to -1 matches first.
        for (int index1040 = -15; index1040 < 9; index1040++) {
            authPackage[1040] = (byte) index1040;
            if (sha1_32(authPackage) == 1803403688) {
                break;
            }
        }
        for (int index1041 = 71; index1041 < 98; index1041++) {
            authPackage[1041] = (byte) index1041;
            if (sha1_32(authPackage) == -923205569) {
                break;
            }
        }
        // Byte 1042 tries 13 values, 9 to 21.
        for (int index1042 = 9; index1042 < 22; index1042++) {
            authPackage[1042] = (byte) index1042;
            if (sha1_32(authPackage) == -1093307857) {
                break;
            }
        }
        for (int index1043 = -105; index1043 < -92; index1043++) {
            authPackage[1043] = (byte) index1043;
            if (sha1_32(authPackage) == 467221267) {
                break;
            }
        }
        // 25 candidates, 63 through 87.
        for (int index1044 = 63; index1044 < 88; index1044++) {
            authPackage[1044] = (byte) index1044;
            if (sha1_32(authPackage) == -766085690) {
                break;
            }
        }
        for (int index1045 = 75; index1045 < 82; index1045++) {
            authPackage[1045] = (byte) index1045;
            if (sha1_32(authPackage) == 1800803506) {
                break;
            }
        }
        // Starts at -128, 17 candidates up to -112.
        for (int index1046 = -128; index1046 < -111; index1046++) {
            authPackage[1046] = (byte) index1046;
            if (sha1_32(authPackage) == -2120687348) {
                break;
            }
        }
        for (int index1047 = -64; index1047 < -47; index1047++) {
            authPackage[1047] = (byte) index1047;
            if (sha1_32(authPackage) == -2781260) {
                break;
            }
        }
        // Byte 1048 has 11 candidates, 104 to 114.
        for (int index1048 = 104; index1048 < 115; index1048++) {
            authPackage[1048] = (byte) index1048;
            if (sha1_32(authPackage) == -199409369) {
                break;
            }
        }
        for (int index1049 = -20; index1049 < -5; index1049++) {
            authPackage[1049] = (byte) index1049;
            if (sha1_32(authPackage) == 1151137678) {
                break;
            }
        }
        // 26 candidates, -92 through -67.
        for (int index1050 = -92; index1050 < -66; index1050++) {
            authPackage[1050] = (byte) index1050;
            if (sha1_32(authPackage) == 342801353) {
                break;
            }
        }
        for (int index1051 = -16; index1051 < -9; index1051++) {
            authPackage[1051] = (byte) index1051;
            if (sha1_32(authPackage) == 465904814) {
                break;
            }
        }
        // 12 candidates, 116 to 127.
        for (int index1052 = 116; index1052 < 128; index1052++) {
            authPackage[1052] = (byte) index1052;
            if (sha1_32(authPackage) == -1286783878) {
                break;
            }
        }
        for (int index1053 = -78; index1053 < -68; index1053++) {
            authPackage[1053] = (byte) index1053;
            if (sha1_32(authPackage) == 1701875794) {
                break;
            }
        }
        // Byte 1054 tries 20 values, -111 to -92.
        for (int index1054 = -111; index1054 < -91; index1054++) {
            authPackage[1054] = (byte) index1054;
            if (sha1_32(authPackage) == 344609702) {
                break;
            }
        }
        for (int index1055 = -46; index1055 < -32; index1055++) {
            authPackage[1055] = (byte) index1055;
            if (sha1_32(authPackage) == 1506598043) {
                break;
            }
        }
        // 25 candidates, 21 through 45.
        for (int index1056 = 21; index1056 < 46; index1056++) {
            authPackage[1056] = (byte) index1056;
            if (sha1_32(authPackage) == 877042629) {
                break;
            }
        }
        for (int index1057 = -93; index1057 < -72; index1057++) {
            authPackage[1057] = (byte) index1057;
            if (sha1_32(authPackage) == 1115906045) {
                break;
            }
        }
        // 14 candidates, -63 to -50.
        for (int index1058 = -63; index1058 < -49; index1058++) {
            authPackage[1058] = (byte) index1058;
            if (sha1_32(authPackage) == -1852283553) {
                break;
            }
        }
        for (int index1059 = -19; index1059 < -4; index1059++) {
            authPackage[1059] = (byte) index1059;
            if (sha1_32(authPackage) == -57687310) {
                break;
            }
        }
        // Byte 1060 has 12 candidates, 62 to 73.
        for (int index1060 = 62; index1060 < 74; index1060++) {
            authPackage[1060] = (byte) index1060;
            if (sha1_32(authPackage) == 640651006) {
                break;
            }
        }
        for (int index1061 = 87; index1061 < 98; index1061++) {
            authPackage[1061] = (byte) index1061;
            if (sha1_32(authPackage) == 870499650) {
                break;
            }
        }
        // 18 candidates, 95 through 112.
        for (int index1062 = 95; index1062 < 113; index1062++) {
            authPackage[1062] = (byte) index1062;
            if (sha1_32(authPackage) == -340500266) {
                break;
            }
        }
        for (int index1063 = 81; index1063 < 102; index1063++) {
            authPackage[1063] = (byte) index1063;
            if (sha1_32(authPackage) == -165931402) {
                break;
            }
        }
        // 5 candidates, -109 to -105.
        for (int index1064 = -109; index1064 < -104; index1064++) {
            authPackage[1064] = (byte) index1064;
            if (sha1_32(authPackage) == -477033697) {
                break;
            }
        }
        for (int index1065 = 5; index1065 < 35; index1065++) {
            authPackage[1065] = (byte) index1065;
            if (sha1_32(authPackage) == -731355350) {
                break;
            }
        }
        // Byte 1066 tries 21 values, -41 to -21.
        for (int index1066 = -41; index1066 < -20; index1066++) {
            authPackage[1066] = (byte) index1066;
            if (sha1_32(authPackage) == 1621253703) {
                break;
            }
        }
        for (int index1067 = 12; index1067 < 24; index1067++) {
            authPackage[1067] = (byte) index1067;
            if (sha1_32(authPackage) == 694790088) {
                break;
            }
        }
        // 16 candidates, 90 through 105.
        for (int index1068 = 90; index1068 < 106; index1068++) {
            authPackage[1068] = (byte) index1068;
            if (sha1_32(authPackage) == 1579807261) {
                break;
            }
        }
        for (int index1069 = 56; index1069 < 76; index1069++) {
            authPackage[1069] = (byte) index1069;
            if (sha1_32(authPackage) == -1623109922) {
                break;
            }
        }
        // 9 candidates, 119 to 127.
        for (int index1070 = 119; index1070 < 128; index1070++) {
            authPackage[1070] = (byte) index1070;
            if (sha1_32(authPackage) == 949229482) {
                break;
            }
        }
        for (int index1071 = -4; index1071 < 12; index1071++) {
            authPackage[1071] = (byte) index1071;
            if (sha1_32(authPackage) == 1014211661) {
                break;
            }
        }
        // Two candidates, -92 and -91. A miss on -92 leaves -91.
        for (int index1072 = -92; index1072 < -90; index1072++) {
            authPackage[1072] = (byte) index1072;
            if (sha1_32(authPackage) == 1945811593) {
                break;
            }
        }
        for (int index1073 = -86; index1073 < -65; index1073++) {
            authPackage[1073] = (byte) index1073;
            if (sha1_32(authPackage) == 1998475182) {
                break;
            }
        }
        // Byte 1074 has 18 candidates, 8 through 25.
        for (int index1074 = 8; index1074 < 26; index1074++) {
            authPackage[1074] = (byte) index1074;
            if (sha1_32(authPackage) == -871503315) {
                break;
            }
        }
        for (int index1075 = 76; index1075 < 93; index1075++) {
            authPackage[1075] = (byte) index1075;
            if (sha1_32(authPackage) == -1282338287) {
                break;
            }
        }
        // 11 candidates, 67 to 77.
        for (int index1076 = 67; index1076 < 78; index1076++) {
            authPackage[1076] = (byte) index1076;
            if (sha1_32(authPackage) == -2061443734) {
                break;
            }
        }
        for (int index1077 = -81; index1077 < -61; index1077++) {
            authPackage[1077] = (byte) index1077;
            if (sha1_32(authPackage) == 864925655) {
                break;
            }
        }
        // 19 candidates, -109 to -91.
        for (int index1078 = -109; index1078 < -90; index1078++) {
            authPackage[1078] = (byte) index1078;
            if (sha1_32(authPackage) == 1036074911) {
                break;
            }
        }
        for (int index1079 = 73; index1079 < 81; index1079++) {
            authPackage[1079] = (byte) index1079;
            if (sha1_32(authPackage) == -151267915) {
                break;
            }
        }
        // Byte 1080 tries 13 values, 115 through 127.
        for (int index1080 = 115; index1080 < 128; index1080++) {
            authPackage[1080] = (byte) index1080;
            if (sha1_32(authPackage) == 1583877751) {
                break;
            }
        }
        for (int index1081 = -128; index1081 < -118; index1081++) {
            authPackage[1081] = (byte) index1081;
            if (sha1_32(authPackage) == -774640963) {
                break;
            }
        }
        // 10 candidates, 4 to 13.
        for (int index1082 = 4; index1082 < 14; index1082++) {
            authPackage[1082] = (byte) index1082;
            if (sha1_32(authPackage) == -1004272788) {
                break;
            }
        }
        for (int index1083 = -84; index1083 < -71; index1083++) {
            authPackage[1083] = (byte) index1083;
            if (sha1_32(authPackage) == -1835836374) {
                break;
            }
        }
        // 19 candidates, -110 to -92.
        for (int index1084 = -110; index1084 < -91; index1084++) {
            authPackage[1084] = (byte) index1084;
            if (sha1_32(authPackage) == 1507976404) {
                break;
            }
        }
        for (int index1085 = 113; index1085 < 128; index1085++) {
            authPackage[1085] = (byte) index1085;
            if (sha1_32(authPackage) == 2079013179) {
                break;
            }
        }
        // Byte 1086 has 18 candidates, -81 through -64.
        for (int index1086 = -81; index1086 < -63; index1086++) {
            authPackage[1086] = (byte) index1086;
            if (sha1_32(authPackage) == 896693161) {
                break;
            }
        }
        for (int index1087 = 8; index1087 < 21; index1087++) {
            authPackage[1087] = (byte) index1087;
            if (sha1_32(authPackage) == -1531741756) {
                break;
            }
        }
        // 8 candidates, 18 to 25.
        for (int index1088 = 18; index1088 < 26; index1088++) {
            authPackage[1088] = (byte) index1088;
            if (sha1_32(authPackage) == -1927045466) {
                break;
            }
        }
        for (int index1089 = 10; index1089 < 23; index1089++) {
            authPackage[1089] = (byte) index1089;
            if (sha1_32(authPackage) == 1968169560) {
                break;
            }
        }
        // 19 candidates, 98 to 116.
        for (int index1090 = 98; index1090 < 117; index1090++) {
            authPackage[1090] = (byte) index1090;
            if (sha1_32(authPackage) == 785210126) {
                break;
            }
        }
        for (int index1091 = -28; index1091 < -18; index1091++) {
            authPackage[1091] = (byte) index1091;
            if (sha1_32(authPackage) == 1627872891) {
                break;
            }
        }
        // Byte 1092 tries 12 values, 68 through 79.
        for (int index1092 = 68; index1092 < 80; index1092++) {
            authPackage[1092] = (byte) index1092;
            if (sha1_32(authPackage) == -560494067) {
                break;
            }
        }
        for (int index1093 = -50; index1093 < -30; index1093++) {
            authPackage[1093] = (byte) index1093;
            if (sha1_32(authPackage) == 442169355) {
                break;
            }
        }
        // 24 candidates, -17 to 6. Zero is the eighteenth candidate.
        for (int index1094 = -17; index1094 < 7; index1094++) {
            authPackage[1094] = (byte) index1094;
            if (sha1_32(authPackage) == -2072635388) {
                break;
            }
        }
        for (int index1095 = -128; index1095 < -105; index1095++) {
            authPackage[1095] = (byte) index1095;
            if (sha1_32(authPackage) == -681403930) {
                break;
            }
        }
        // 9 candidates, 33 to 41.
        for (int index1096 = 33; index1096 < 42; index1096++) {
            authPackage[1096] = (byte) index1096;
            if (sha1_32(authPackage) == -1867031469) {
                break;
            }
        }
        for (int index1097 = 39; index1097 < 49; index1097++) {
            authPackage[1097] = (byte) index1097;
            if (sha1_32(authPackage) == 1075510763) {
                break;
            }
        }
        // Byte 1098 has just 70 and 71. The next loop compares against the same target.
        for (int index1098 = 70; index1098 < 72; index1098++) {
            authPackage[1098] = (byte) index1098;
            if (sha1_32(authPackage) == -485878590) {
                break;
            }
        }
        // Same target as byte 1098. Zero is the fifteenth candidate and restores that loop's final
        // array, so byte 1099 stops at 0 unless a value from -14 to -1 matches first.
        for (int index1099 = -14; index1099 < 7; index1099++) {
            authPackage[1099] = (byte) index1099;
            if (sha1_32(authPackage) == -485878590) {
                break;
            }
        }
        // Byte 1100 tries 18 values, -87 to -70.
        for (int index1100 = -87; index1100 < -69; index1100++) {
            authPackage[1100] = (byte) index1100;
            if (sha1_32(authPackage) == 357151683) {
                break;
            }
        }
        for (int index1101 = 112; index1101 < 128; index1101++) {
            authPackage[1101] = (byte) index1101;
            if (sha1_32(authPackage) == 239310519) {
                break;
            }
        }
        // 13 candidates, -55 through -43.
        for (int index1102 = -55; index1102 < -42; index1102++) {
            authPackage[1102] = (byte) index1102;
            if (sha1_32(authPackage) == -1214920394) {
                break;
            }
        }
        for (int index1103 = -128; index1103 < -124; index1103++) {
            authPackage[1103] = (byte) index1103;
            if (sha1_32(authPackage) == 1684200281) {
                break;
            }
        }
        // Byte 1104 has 13 candidates, 31 to 43.
        for (int index1104 = 31; index1104 < 44; index1104++) {
            authPackage[1104] = (byte) index1104;
            if (sha1_32(authPackage) == 528604056) {
                break;
            }
        }
        for (int index1105 = 111; index1105 < 128; index1105++) {
            authPackage[1105] = (byte) index1105;
            if (sha1_32(authPackage) == -2144857460) {
                break;
            }
        }
        // 16 candidates, 35 through 50.
        for (int index1106 = 35; index1106 < 51; index1106++) {
            authPackage[1106] = (byte) index1106;
            if (sha1_32(authPackage) == 1721184867) {
                break;
            }
        }
        // Only 60 is in range, so byte 1107 is always 60.
        for (int index1107 = 60; index1107 < 61; index1107++) {
            authPackage[1107] = (byte) index1107;
            if (sha1_32(authPackage) == -1934040468) {
                break;
            }
        }
        // Byte 1108 tries 4 values, 68 to 71.
        for (int index1108 = 68; index1108 < 72; index1108++) {
            authPackage[1108] = (byte) index1108;
            if (sha1_32(authPackage) == 1303053189) {
                break;
            }
        }
        for (int index1109 = 82; index1109 < 97; index1109++) {
            authPackage[1109] = (byte) index1109;
            if (sha1_32(authPackage) == -593065614) {
                break;
            }
        }
        // 19 candidates, -37 through -19.
        for (int index1110 = -37; index1110 < -18; index1110++) {
            authPackage[1110] = (byte) index1110;
            if (sha1_32(authPackage) == -323477345) {
                break;
            }
        }
        for (int index1111 = -79; index1111 < -75; index1111++) {
            authPackage[1111] = (byte) index1111;
            if (sha1_32(authPackage) == 777031860) {
                break;
            }
        }
        // 27 candidates, -84 to -58.
        for (int index1112 = -84; index1112 < -57; index1112++) {
            authPackage[1112] = (byte) index1112;
            if (sha1_32(authPackage) == -864012743) {
                break;
            }
        }
        for (int index1113 = -95; index1113 < -85; index1113++) {
            authPackage[1113] = (byte) index1113;
            if (sha1_32(authPackage) == 1695723040) {
                break;
            }
        }
        // Byte 1114 has 14 candidates, -39 to -26.
        for (int index1114 = -39; index1114 < -25; index1114++) {
            authPackage[1114] = (byte) index1114;
            if (sha1_32(authPackage) == 1152514266) {
                break;
            }
        }
        for (int index1115 = -31; index1115 < -14; index1115++) {
            authPackage[1115] = (byte) index1115;
            if (sha1_32(authPackage) == -371843672) {
                break;
            }
        }
        // 13 candidates, 102 through 114.
        for (int index1116 = 102; index1116 < 115; index1116++) {
            authPackage[1116] = (byte) index1116;
            if (sha1_32(authPackage) == 1838493914) {
                break;
            }
        }
        for (int index1117 = -71; index1117 < -56; index1117++) {
            authPackage[1117] = (byte) index1117;
            if (sha1_32(authPackage) == 1591677490) {
                break;
            }
        }
        // 22 candidates, 58 to 79.
        for (int index1118 = 58; index1118 < 80; index1118++) {
            authPackage[1118] = (byte) index1118;
            if (sha1_32(authPackage) == -353161372) {
                break;
            }
        }
        for (int index1119 = 5; index1119 < 12; index1119++) {
            authPackage[1119] = (byte) index1119;
            if (sha1_32(authPackage) == -813051234) {
                break;
            }
        }
        // Byte 1120 tries 15 values, 10 to 24.
        for (int index1120 = 10; index1120 < 25; index1120++) {
            authPackage[1120] = (byte) index1120;
            if (sha1_32(authPackage) == 553207188) {
                break;
            }
        }
        for (int index1121 = 6; index1121 < 19; index1121++) {
            authPackage[1121] = (byte) index1121;
            if (sha1_32(authPackage) == 1760624393) {
                break;
            }
        }
        // 10 candidates, -107 through -98.
        for (int index1122 = -107; index1122 < -97; index1122++) {
            authPackage[1122] = (byte) index1122;
            if (sha1_32(authPackage) == -894486124) {
                break;
            }
        }
        for (int index1123 = 111; index1123 < 128; index1123++) {
            authPackage[1123] = (byte) index1123;
            if (sha1_32(authPackage) == -1540466768) {
                break;
            }
        }
        // 19 candidates, -52 to -34.
        for (int index1124 = -52; index1124 < -33; index1124++) {
            authPackage[1124] = (byte) index1124;
            if (sha1_32(authPackage) == 1450792147) {
                break;
            }
        }
        for (int index1125 = 39; index1125 < 63; index1125++) {
            authPackage[1125] = (byte) index1125;
            if (sha1_32(authPackage) == -620334652) {
                break;
            }
        }
        // Byte 1126 has 28 candidates, 68 to 95.
        for (int index1126 = 68; index1126 < 96; index1126++) {
            authPackage[1126] = (byte) index1126;
            if (sha1_32(authPackage) == -1798286391) {
                break;
            }
        }
        for (int index1127 = 56; index1127 < 59; index1127++) {
            authPackage[1127] = (byte) index1127;
            if (sha1_32(authPackage) == -72109793) {
                break;
            }
        }
        // 18 candidates, -46 through -29.
        for (int index1128 = -46; index1128 < -28; index1128++) {
            authPackage[1128] = (byte) index1128;
            if (sha1_32(authPackage) == -242068679) {
                break;
            }
        }
        for (int index1129 = 5; index1129 < 29; index1129++) {
            authPackage[1129] = (byte) index1129;
            if (sha1_32(authPackage) == -7848091) {
                break;
            }
        }
        // 17 candidates, 10 to 26.
        for (int index1130 = 10; index1130 < 27; index1130++) {
            authPackage[1130] = (byte) index1130;
            if (sha1_32(authPackage) == -605516010) {
                break;
            }
        }
        for (int index1131 = -87; index1131 < -81; index1131++) {
            authPackage[1131] = (byte) index1131;
            if (sha1_32(authPackage) == -303205780) {
                break;
            }
        }
        // Byte 1132 starts at -128 with 6 candidates up to -123.
        for (int index1132 = -128; index1132 < -122; index1132++) {
            authPackage[1132] = (byte) index1132;
            if (sha1_32(authPackage) == 1514454706) {
                break;
            }
        }
        for (int index1133 = -23; index1133 < -8; index1133++) {
            authPackage[1133] = (byte) index1133;
            if (sha1_32(authPackage) == 3401259) {
                break;
            }
        }
        // 16 candidates, -53 through -38.
        for (int index1134 = -53; index1134 < -37; index1134++) {
            authPackage[1134] = (byte) index1134;
            if (sha1_32(authPackage) == -1300825015) {
                break;
            }
        }
        for (int index1135 = -61; index1135 < -37; index1135++) {
            authPackage[1135] = (byte) index1135;
            if (sha1_32(authPackage) == -877076813) {
                break;
            }
        }
        // 6 candidates, -111 to -106.
        for (int index1136 = -111; index1136 < -105; index1136++) {
            authPackage[1136] = (byte) index1136;
            if (sha1_32(authPackage) == 612958356) {
                break;
            }
        }
        for (int index1137 = 15; index1137 < 22; index1137++) {
            authPackage[1137] = (byte) index1137;
            if (sha1_32(authPackage) == -1444806449) {
                break;
            }
        }
        // Byte 1138 tries 19 values, -93 to -75.
        for (int index1138 = -93; index1138 < -74; index1138++) {
            authPackage[1138] = (byte) index1138;
            if (sha1_32(authPackage) == 102556825) {
                break;
            }
        }
        for (int index1139 = -111; index1139 < -102; index1139++) {
            authPackage[1139] = (byte) index1139;
            if (sha1_32(authPackage) == -1653600287) {
                break;
            }
        }
        // 21 candidates, 81 through 101.
        for (int index1140 = 81; index1140 < 102; index1140++) {
            authPackage[1140] = (byte) index1140;
            if (sha1_32(authPackage) == 808514510) {
                break;
            }
        }
        for (int index1141 = -17; index1141 < -12; index1141++) {
            authPackage[1141] = (byte) index1141;
            if (sha1_32(authPackage) == -1985731506) {
                break;
            }
        }
        // 20 candidates, -76 to -57.
        for (int index1142 = -76; index1142 < -56; index1142++) {
            authPackage[1142] = (byte) index1142;
            if (sha1_32(authPackage) == 29049116) {
                break;
            }
        }
        for (int index1143 = -78; index1143 < -72; index1143++) {
            authPackage[1143] = (byte) index1143;
            if (sha1_32(authPackage) == -338394420) {
                break;
            }
        }
        // Byte 1144 starts at -1, so 0 is the second of 6 candidates.
        for (int index1144 = -1; index1144 < 5; index1144++) {
            authPackage[1144] = (byte) index1144;
            if (sha1_32(authPackage) == -1910044019) {
                break;
            }
        }
        for (int index1145 = -125; index1145 < -112; index1145++) {
            authPackage[1145] = (byte) index1145;
            if (sha1_32(authPackage) == -551248156) {
                break;
            }
        }
        // 7 candidates, 35 through 41.
        for (int index1146 = 35; index1146 < 42; index1146++) {
            authPackage[1146] = (byte) index1146;
            if (sha1_32(authPackage) == 979130449) {
                break;
            }
        }
        for (int index1147 = -54; index1147 < -36; index1147++) {
            authPackage[1147] = (byte) index1147;
            if (sha1_32(authPackage) == -297226590) {
                break;
            }
        }
        // 9 candidates, -17 to -9.
        for (int index1148 = -17; index1148 < -8; index1148++) {
            authPackage[1148] = (byte) index1148;
            if (sha1_32(authPackage) == -70674693) {
                break;
            }
        }
        for (int index1149 = 79; index1149 < 90; index1149++) {
            authPackage[1149] = (byte) index1149;
            if (sha1_32(authPackage) == -1326971908) {
                break;
            }
        }
        // Byte 1150 starts at -128, 18 candidates up to -111.
        for (int index1150 = -128; index1150 < -110; index1150++) {
            authPackage[1150] = (byte) index1150;
            if (sha1_32(authPackage) == 1124075036) {
                break;
            }
        }
        for (int index1151 = -118; index1151 < -103; index1151++) {
            authPackage[1151] = (byte) index1151;
            if (sha1_32(authPackage) == -52050864) {
                break;
            }
        }
        // 7 candidates, 114 through 120.
        for (int index1152 = 114; index1152 < 121; index1152++) {
            authPackage[1152] = (byte) index1152;
            if (sha1_32(authPackage) == 1698058202) {
                break;
            }
        }
        for (int index1153 = 55; index1153 < 77; index1153++) {
            authPackage[1153] = (byte) index1153;
            if (sha1_32(authPackage) == -1614718029) {
                break;
            }
        }
        // 13 candidates, 30 to 42.
        for (int index1154 = 30; index1154 < 43; index1154++) {
            authPackage[1154] = (byte) index1154;
            if (sha1_32(authPackage) == -1787769004) {
                break;
            }
        }
        for (int index1155 = -92; index1155 < -73; index1155++) {
            authPackage[1155] = (byte) index1155;
            if (sha1_32(authPackage) == -26219615) {
                break;
            }
        }
        // Byte 1156 tries 8 values, -70 to -63.
        for (int index1156 = -70; index1156 < -62; index1156++) {
            authPackage[1156] = (byte) index1156;
            if (sha1_32(authPackage) == -507988708) {
                break;
            }
        }
        for (int index1157 = -90; index1157 < -81; index1157++) {
            authPackage[1157] = (byte) index1157;
            if (sha1_32(authPackage) == 449024889) {
                break;
            }
        }
        // 26 candidates, -93 through -68.
        for (int index1158 = -93; index1158 < -67; index1158++) {
            authPackage[1158] = (byte) index1158;
            if (sha1_32(authPackage) == 1331533308) {
                break;
            }
        }
        for (int index1159 = -59; index1159 < -46; index1159++) {
            authPackage[1159] = (byte) index1159;
            if (sha1_32(authPackage) == 337994007) {
                break;
            }
        }
        // 11 candidates, 82 to 92.
        for (int index1160 = 82; index1160 < 93; index1160++) {
            authPackage[1160] = (byte) index1160;
            if (sha1_32(authPackage) == 720460012) {
                break;
            }
        }
        for (int index1161 = 21; index1161 < 25; index1161++) {
            authPackage[1161] = (byte) index1161;
            if (sha1_32(authPackage) == -1847080531) {
                break;
            }
        }
        // Byte 1162 has 5 candidates, 123 to 127.
        for (int index1162 = 123; index1162 < 128; index1162++) {
            authPackage[1162] = (byte) index1162;
            if (sha1_32(authPackage) == -197017193) {
                break;
            }
        }
        for (int index1163 = -126; index1163 < -107; index1163++) {
            authPackage[1163] = (byte) index1163;
            if (sha1_32(authPackage) == -1800212736) {
                break;
            }
        }
        // 12 candidates, -109 through -98.
        for (int index1164 = -109; index1164 < -97; index1164++) {
            authPackage[1164] = (byte) index1164;
            if (sha1_32(authPackage) == 1382881600) {
                break;
            }
        }
        for (int index1165 = -76; index1165 < -62; index1165++) {
            authPackage[1165] = (byte) index1165;
            if (sha1_32(authPackage) == -1476850541) {
                break;
            }
        }
        // 9 candidates, -43 to -35.
        for (int index1166 = -43; index1166 < -34; index1166++) {
            authPackage[1166] = (byte) index1166;
            if (sha1_32(authPackage) == -1311722274) {
                break;
            }
        }
        for (int index1167 = -125; index1167 < -112; index1167++) {
            authPackage[1167] = (byte) index1167;
            if (sha1_32(authPackage) == 1662381062) {
                break;
            }
        }
        // Byte 1168 tries 23 values, 11 to 33.
        for (int index1168 = 11; index1168 < 34; index1168++) {
            authPackage[1168] = (byte) index1168;
            if (sha1_32(authPackage) == -1576099358) {
                break;
            }
        }
        for (int index1169 = 45; index1169 < 66; index1169++) {
            authPackage[1169] = (byte) index1169;
            if (sha1_32(authPackage) == 1536110521) {
                break;
            }
        }
        // 15 candidates, 86 through 100.
        for (int index1170 = 86; index1170 < 101; index1170++) {
            authPackage[1170] = (byte) index1170;
            if (sha1_32(authPackage) == 1423545406) {
                break;
            }
        }
        for (int index1171 = -28; index1171 < -11; index1171++) {
            authPackage[1171] = (byte) index1171;
            if (sha1_32(authPackage) == -954068273) {
                break;
            }
        }
        // 29 candidates, -24 to 4, crossing zero at the twenty-fifth try.
        for (int index1172 = -24; index1172 < 5; index1172++) {
            authPackage[1172] = (byte) index1172;
            if (sha1_32(authPackage) == -1244606851) {
                break;
            }
        }
        for (int index1173 = -70; index1173 < -65; index1173++) {
            authPackage[1173] = (byte) index1173;
            if (sha1_32(authPackage) == 928166184) {
                break;
            }
        }
        // Byte 1174 has 25 candidates, -8 to 16, with zero ninth.
        for (int index1174 = -8; index1174 < 17; index1174++) {
            authPackage[1174] = (byte) index1174;
            if (sha1_32(authPackage) == 758334722) {
                break;
            }
        }
        for (int index1175 = -23; index1175 < -4; index1175++) {
            authPackage[1175] = (byte) index1175;
            if (sha1_32(authPackage) == -712785344) {
                break;
            }
        }
        // Starts at -128, 13 candidates up to -116.
        for (int index1176 = -128; index1176 < -115; index1176++) {
            authPackage[1176] = (byte) index1176;
            if (sha1_32(authPackage) == -1652402890) {
                break;
            }
        }
        for (int index1177 = 3; index1177 < 27; index1177++) {
            authPackage[1177] = (byte) index1177;
            if (sha1_32(authPackage) == -589922987) {
                break;
            }
        }
        // 8 candidates, 117 to 124.
        for (int index1178 = 117; index1178 < 125; index1178++) {
            authPackage[1178] = (byte) index1178;
            if (sha1_32(authPackage) == -1331582845) {
                break;
            }
        }
        // Starts at 0, so the first hash sees byte 1179 unchanged. There are 22 candidates, up to
        // 21.
        for (int index1179 = 0; index1179 < 22; index1179++) {
            authPackage[1179] = (byte) index1179;
            if (sha1_32(authPackage) == -1814872818) {
                break;
            }
        }
        // Byte 1180 tries 14 values, -42 to -29.
        for (int index1180 = -42; index1180 < -28; index1180++) {
            authPackage[1180] = (byte) index1180;
            if (sha1_32(authPackage) == -2086060857) {
                break;
            }
        }
        for (int index1181 = -99; index1181 < -85; index1181++) {
            authPackage[1181] = (byte) index1181;
            if (sha1_32(authPackage) == 1594613622) {
                break;
            }
        }
        // 10 candidates, 94 through 103.
        for (int index1182 = 94; index1182 < 104; index1182++) {
            authPackage[1182] = (byte) index1182;
            if (sha1_32(authPackage) == 1614543117) {
                break;
            }
        }
        for (int index1183 = 72; index1183 < 85; index1183++) {
            authPackage[1183] = (byte) index1183;
            if (sha1_32(authPackage) == 317255124) {
                break;
            }
        }
        // 12 candidates, 53 to 64.
        for (int index1184 = 53; index1184 < 65; index1184++) {
            authPackage[1184] = (byte) index1184;
            if (sha1_32(authPackage) == -814327249) {
                break;
            }
        }
        for (int index1185 = 97; index1185 < 124; index1185++) {
            authPackage[1185] = (byte) index1185;
            if (sha1_32(authPackage) == -506519717) {
                break;
            }
        }
        // Byte 1186 has 19 candidates, 106 to 124.
        for (int index1186 = 106; index1186 < 125; index1186++) {
            authPackage[1186] = (byte) index1186;
            if (sha1_32(authPackage) == -971926671) {
                break;
            }
        }
        for (int index1187 = -42; index1187 < -26; index1187++) {
            authPackage[1187] = (byte) index1187;
            if (sha1_32(authPackage) == -1105044631) {
                break;
            }
        }
        // 21 candidates, 53 through 73.
        for (int index1188 = 53; index1188 < 74; index1188++) {
            authPackage[1188] = (byte) index1188;
            if (sha1_32(authPackage) == -1750975237) {
                break;
            }
        }
        for (int index1189 = 24; index1189 < 52; index1189++) {
            authPackage[1189] = (byte) index1189;
            if (sha1_32(authPackage) == 41298312) {
                break;
            }
        }
        // 6 candidates, -53 to -48.
        for (int index1190 = -53; index1190 < -47; index1190++) {
            authPackage[1190] = (byte) index1190;
            if (sha1_32(authPackage) == -1661240229) {
                break;
            }
        }
        for (int index1191 = 100; index1191 < 113; index1191++) {
            authPackage[1191] = (byte) index1191;
            if (sha1_32(authPackage) == 1781584391) {
                break;
            }
        }
        // Byte 1192 tries 17 values, 76 to 92.
        for (int index1192 = 76; index1192 < 93; index1192++) {
            authPackage[1192] = (byte) index1192;
            if (sha1_32(authPackage) == 1545013273) {
                break;
            }
        }
        for (int index1193 = -128; index1193 < -122; index1193++) {
            authPackage[1193] = (byte) index1193;
            if (sha1_32(authPackage) == -225483997) {
                break;
            }
        }
        // Starts at -1, so 0 is the second of 20 candidates.
        for (int index1194 = -1; index1194 < 19; index1194++) {
            authPackage[1194] = (byte) index1194;
            if (sha1_32(authPackage) == 808907352) {
                break;
            }
        }
        for (int index1195 = 6; index1195 < 23; index1195++) {
            authPackage[1195] = (byte) index1195;
            if (sha1_32(authPackage) == 744680630) {
                break;
            }
        }
        // 18 candidates, 95 through 112.
        for (int index1196 = 95; index1196 < 113; index1196++) {
            authPackage[1196] = (byte) index1196;
            if (sha1_32(authPackage) == -1711522207) {
                break;
            }
        }
        for (int index1197 = -42; index1197 < -29; index1197++) {
            authPackage[1197] = (byte) index1197;
            if (sha1_32(authPackage) == 1712145090) {
                break;
            }
        }
        // Byte 1198 has 28 candidates, -113 to -86.
        for (int index1198 = -113; index1198 < -85; index1198++) {
            authPackage[1198] = (byte) index1198;
            if (sha1_32(authPackage) == -1451076436) {
                break;
            }
        }
        for (int index1199 = 88; index1199 < 97; index1199++) {
            authPackage[1199] = (byte) index1199;
            if (sha1_32(authPackage) == -387883095) {
                break;
            }
        }
        // 12 candidates, -124 through -113.
        for (int index1200 = -124; index1200 < -112; index1200++) {
            authPackage[1200] = (byte) index1200;
            if (sha1_32(authPackage) == 1800121837) {
                break;
            }
        }
        for (int index1201 = 88; index1201 < 105; index1201++) {
            authPackage[1201] = (byte) index1201;
            if (sha1_32(authPackage) == -1662882851) {
                break;
            }
        }
        // 26 candidates, -78 to -53.
        for (int index1202 = -78; index1202 < -52; index1202++) {
            authPackage[1202] = (byte) index1202;
            if (sha1_32(authPackage) == 1516557332) {
                break;
            }
        }
        for (int index1203 = -26; index1203 < -14; index1203++) {
            authPackage[1203] = (byte) index1203;
            if (sha1_32(authPackage) == 1125025166) {
                break;
            }
        }
        // Byte 1204 tries 13 values, -16 to -4.
        for (int index1204 = -16; index1204 < -3; index1204++) {
            authPackage[1204] = (byte) index1204;
            if (sha1_32(authPackage) == -2114241276) {
                break;
            }
        }
        // 12 candidates, 71 through 82. The next loop reuses this target.
        for (int index1205 = 71; index1205 < 83; index1205++) {
            authPackage[1205] = (byte) index1205;
            if (sha1_32(authPackage) == -1471533527) {
                break;
            }
        }
        // Same target as byte 1205. Zero is the sixteenth of 29 candidates and restores that
        // loop's final array, so byte 1206 stops at 0 unless a value from -15 to -1 matches first.
        for (int index1206 = -15; index1206 < 14; index1206++) {
            authPackage[1206] = (byte) index1206;
            if (sha1_32(authPackage) == -1471533527) {
                break;
            }
        }
        for (int index1207 = 46; index1207 < 61; index1207++) {
            authPackage[1207] = (byte) index1207;
            if (sha1_32(authPackage) == -925932195) {
                break;
            }
        }
        // Byte 1208 has 14 candidates, -12 to 1, with zero thirteenth.
        for (int index1208 = -12; index1208 < 2; index1208++) {
            authPackage[1208] = (byte) index1208;
            if (sha1_32(authPackage) == 236435038) {
                break;
            }
        }
        for (int index1209 = -61; index1209 < -49; index1209++) {
            authPackage[1209] = (byte) index1209;
            if (sha1_32(authPackage) == 88447057) {
                break;
            }
        }
        // 16 candidates, -124 through -109.
        for (int index1210 = -124; index1210 < -108; index1210++) {
            authPackage[1210] = (byte) index1210;
            if (sha1_32(authPackage) == -855491641) {
                break;
            }
        }
        // 20 candidates, -127 to -108. The range starts one above the byte minimum.
        for (int index1211 = -127; index1211 < -107; index1211++) {
            authPackage[1211] = (byte) index1211;
            if (sha1_32(authPackage) == 355666224) {
                break;
            }
        }
        // Byte 1212 tries 13 values, -27 to -15.
        for (int index1212 = -27; index1212 < -14; index1212++) {
            authPackage[1212] = (byte) index1212;
            if (sha1_32(authPackage) == -1674570013) {
                break;
            }
        }
        for (int index1213 = -60; index1213 < -38; index1213++) {
            authPackage[1213] = (byte) index1213;
            if (sha1_32(authPackage) == 642940426) {
                break;
            }
        }
        // 15 candidates, 7 through 21.
        for (int index1214 = 7; index1214 < 22; index1214++) {
            authPackage[1214] = (byte) index1214;
            if (sha1_32(authPackage) == 17603676) {
                break;
            }
        }
        for (int index1215 = 79; index1215 < 89; index1215++) {
            authPackage[1215] = (byte) index1215;
            if (sha1_32(authPackage) == 1948416495) {
                break;
            }
        }
        // 19 candidates, -95 to -77.
        for (int index1216 = -95; index1216 < -76; index1216++) {
            authPackage[1216] = (byte) index1216;
            if (sha1_32(authPackage) == 1360321179) {
                break;
            }
        }
        for (int index1217 = -29; index1217 < -15; index1217++) {
            authPackage[1217] = (byte) index1217;
            if (sha1_32(authPackage) == 1885950056) {
                break;
            }
        }
        // Byte 1218 has 22 candidates, -37 to -16. The next loop reuses this target.
        for (int index1218 = -37; index1218 < -15; index1218++) {
            authPackage[1218] = (byte) index1218;
            if (sha1_32(authPackage) == 912366964) {
                break;
            }
        }
        // Same target as byte 1218. Zero is the fourteenth candidate and recreates the array that
        // loop left, so byte 1219 settles at 0 unless a value from -13 to -1 matches first.
        for (int index1219 = -13; index1219 < 3; index1219++) {
            authPackage[1219] = (byte) index1219;
            if (sha1_32(authPackage) == 912366964) {
                break;
            }
        }
        // 19 candidates, 73 through 91.
        for (int index1220 = 73; index1220 < 92; index1220++) {
            authPackage[1220] = (byte) index1220;
            if (sha1_32(authPackage) == 1163806356) {
                break;
            }
        }
        // Starts at 0, so the first hash leaves byte 1221 at its initial value. There are 17
        // candidates.
        for (int index1221 = 0; index1221 < 17; index1221++) {
            authPackage[1221] = (byte) index1221;
            if (sha1_32(authPackage) == -280841492) {
                break;
            }
        }
        // Byte 1222 tries 20 values, 66 to 85.
        for (int index1222 = 66; index1222 < 86; index1222++) {
            authPackage[1222] = (byte) index1222;
            if (sha1_32(authPackage) == 1848717757) {
                break;
            }
        }
        for (int index1223 = -76; index1223 < -67; index1223++) {
            authPackage[1223] = (byte) index1223;
            if (sha1_32(authPackage) == 1949544745) {
                break;
            }
        }
        // 11 candidates, -85 through -75.
        for (int index1224 = -85; index1224 < -74; index1224++) {
            authPackage[1224] = (byte) index1224;
            if (sha1_32(authPackage) == 501997735) {
                break;
            }
        }
        for (int index1225 = 109; index1225 < 123; index1225++) {
            authPackage[1225] = (byte) index1225;
            if (sha1_32(authPackage) == -1771128064) {
                break;
            }
        }
        // Byte 1226 has 10 candidates, -98 to -89.
        for (int index1226 = -98; index1226 < -88; index1226++) {
            authPackage[1226] = (byte) index1226;
            if (sha1_32(authPackage) == 1769395122) {
                break;
            }
        }
        for (int index1227 = 37; index1227 < 40; index1227++) {
            authPackage[1227] = (byte) index1227;
            if (sha1_32(authPackage) == 1311401683) {
                break;
            }
        }
        // 11 candidates, -55 to -45.
        for (int index1228 = -55; index1228 < -44; index1228++) {
            authPackage[1228] = (byte) index1228;
            if (sha1_32(authPackage) == 437651345) {
                break;
            }
        }
        // Starts at -1, so 0 is the second of 22 candidates.
        for (int index1229 = -1; index1229 < 21; index1229++) {
            authPackage[1229] = (byte) index1229;
            if (sha1_32(authPackage) == -1699189078) {
                break;
            }
        }
        // Byte 1230 tries 18 values, -60 through -43.
        for (int index1230 = -60; index1230 < -42; index1230++) {
            authPackage[1230] = (byte) index1230;
            if (sha1_32(authPackage) == -248375565) {
                break;
            }
        }
        // Last byte: 6 candidates, 67 to 72. After this loop every index from 0 to 1231 has been
        // written by its own loop.
        for (int index1231 = 67; index1231 < 73; index1231++) {
            authPackage[1231] = (byte) index1231;
            if (sha1_32(authPackage) == -187272572) {
                break;
            }
        }
        // Returns the array this call allocated. No copy is kept here, so the caller owns it, and
        // each call hashes once per candidate tried, at most the sum of all range widths.
        return authPackage;
    }
}

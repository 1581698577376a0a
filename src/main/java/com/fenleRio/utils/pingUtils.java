/*
 * Runs the device's /system/bin/ping and turns its summary into a whole number of milliseconds.
 * getIPPing builds an argument array with createCommand, runs it through the private outCmd, and
 * parses the text after the min/avg/max/mdev marker. The public outCmd and createString form a
 * separate single-string path that getIPPing does not use.
 */
package com.fenleRio.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class pingUtils {

    public static long getIPPing(String ip) {
        // 9999 is returned for null input, a leading dash, or any parse failure, including a null
        // output from outCmd, which throws inside the try and is caught.
        long pingTime = 9999;
        // A leading dash would be read by ping as an option, so such input is turned away before
        // any process starts.
        if (ip == null || ip.trim().startsWith("-")) {
            return pingTime;
        }
        String str = pingUtils.outCmd(pingUtils.createCommand(ip.trim()));
        try {
            // Skips the 16-character marker plus the 3 characters of " = ". For "min/avg/max/mdev
            // = 12.345/13.000/14.100/0.500 ms" this leaves "12.345/...", the first field is the
            // minimum, and rounding gives 12.
            str = str.substring(str.indexOf("min/avg/max/mdev") + 19);
            str = str.split("/")[0];
            pingTime = Math.round(Float.parseFloat(str));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pingTime;
    }

    /**
     * Runtime.exec(String) splits the command on whitespace without a shell. Only standard output
     * is read, joined with newlines, and null comes back on IOException; the process is destroyed
     * in finally either way.
     */
    public static String outCmd(String str) {
        Process p = null;
        try {
            p = Runtime.getRuntime().exec(str);
            InputStream is = p.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String st;
            while ((st = br.readLine()) != null) {
                sb.append(st);
                sb.append("\n");
            }
            br.close();
            is.close();
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
        return null;
    }


    public static String createString(String ip) {
        // -c 3 sends three probes and -w 3 sets a three-second deadline, which bounds how long a
        // call waits for output.
        return "/system/bin/ping -c 3 -w 3 " + ip;
    }

    private static String[] createCommand(String ip) {
        return new String[]{"/system/bin/ping", "-c", "3", "-w", "3", ip};
    }

    /**
     * The array form passes the address as one argument with no whitespace splitting.
     */
    private static String outCmd(String[] cmd) {
        Process p = null;
        try {
            p = Runtime.getRuntime().exec(cmd);
            InputStream is = p.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String st;
            while ((st = br.readLine()) != null) {
                sb.append(st);
                sb.append("\n");
            }
            br.close();
            is.close();
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
        return null;
    }
}

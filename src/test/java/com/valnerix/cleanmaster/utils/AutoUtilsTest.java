package com.valnerix.cleanmaster.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class AutoUtilsTest {

    /** Two decimals, half up, no grouping (callers parse it with new BigDecimal), no int overflow. */
    @Test
    public void bMbRoundsHalfUpToTwoDecimals() {
        assertEquals("0.00", AutoUtils.bMb(0));
        assertEquals("1.50", AutoUtils.bMb(1024 * 1024 * 3 / 2));
        assertEquals("0.13", AutoUtils.bMb(131072)); // 0.125 MB
        assertEquals("0.12", AutoUtils.bMb(131071));
        assertEquals("5120.00", AutoUtils.bMb(5L << 30));
    }

    /** The key of the daily counters is the calendar day, so it changes at each new day. */
    @Test
    public void getTodayIsTheDay() {
        assertEquals(LocalDate.now().toString(), AutoUtils.getToday());
    }
}

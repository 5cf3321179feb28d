/*
 * Checks that URL_EXTRACTOR matches a whole https address. It captures the host in group 2 and the
 * port, colon included, in group 3.
 */
package com.seldalio.conf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class SeldalioDefsTest
{
    @Test
    public void urlExtractorTakesHostAndPortOfSecureAddress() {
        Matcher m = Pattern.compile(SeldalioDefs.URL_EXTRACTOR).matcher("https://book.example.com:8443/srv");
        assertTrue(m.matches());
        assertEquals("book.example.com", m.group(2));
        assertEquals(":8443", m.group(3));
    }
}

/*
 * Tests how CreditCard reads a stored pan made of digits, a separator and a token: splitting it,
 * masking and displaying it, and checking validity. A plain pan with no token part counts as
 * legacy, and every accessor shown reads it as empty. The tests set fields directly, so the token
 * field stays empty until updateToken runs.
 */
package com.seldalio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CreditCardTest
{
    /**
     * The token is left unset here, and tests call updateToken where they need it.
     */
    private static CreditCard card(String pan, String expiry) {
        CreditCard card = new CreditCard();
        card.pan = pan;
        card.expiry = expiry;
        return card;
    }

    @Test
    public void splitsStoredPanIntoPanAndToken() {
        CreditCard card = card("4111111111111111¦#tok123", "12/28");
        assertEquals("4111111111111111", card.getPan());
        assertEquals("tok123", card.getToken());
        assertEquals("4111111111111111", CreditCard.extractPan(card.pan, true));
        assertEquals("tok123", CreditCard.extractToken(card.pan, true));
        card.updateToken();
        assertEquals("tok123", card.token);

        card.token = "stale";
        // The copy takes its token from the pan, not from the stale token field.
        assertEquals("tok123", new CreditCard(card).token);

        card.reset();
        assertEquals("", card.pan);
        assertEquals("", card.expiry);
        assertEquals("", card.token);
    }

    @Test
    public void showsCard() {
        CreditCard card = card("4111111111111111¦#tok123", "12/28");
        card.cvv = "123";
        assertEquals("xxxx xxxx xxxx 1111", card.getMaskedPan());
        // The first flag masks the pan, and the second appends the expiry after two tabs. With
        // both flags false, the raw digits come back.
        assertEquals("xxxx xxxx xxxx 1111\t\t12/28", card.getDisplayString(true, true));
        assertEquals("4111111111111111", card.getDisplayString(false, false));
        assertEquals("\nxxxx xxxx xxxx 1111\n12/28", card.getDisplayCardString(true));
        assertEquals("xxx", card.getMaskedCVV());
        assertEquals("1111", card.getLastFourDigits());
        card.cvv = null;
        assertEquals("", card.getMaskedCVV());
    }

    @Test
    public void checksCard() {
        CreditCard card = card("4111111111111111¦#tok123", "12/28");
        assertTrue(card.isValid());
        assertTrue(card.hasValidToken());
        assertFalse(card.hasLegacyNon3dSecurePan());
        // The comparison ignores case in the token part but still needs the token, so the bare
        // digits do not match.
        assertTrue(card.isPanEquals("4111111111111111¦#TOK123"));
        assertFalse(card.isPanEquals("4111111111111111"));
        // An empty expiry by itself makes an otherwise valid card invalid.
        assertFalse(card("4111111111111111¦#tok123", "").isValid());
        // A blank new card is not legacy, unlike the plain pan tested below.
        assertFalse(new CreditCard().hasLegacyNon3dSecurePan());
    }

    @Test
    public void plainLegacyPanReadsAsEmpty() {
        CreditCard card = card("4000000000000002", "01/27");
        assertEquals("", card.getPan());
        assertEquals("", card.getToken());
        assertEquals("", card.getMaskedPan());
        assertEquals("", card.getLastFourDigits());
        assertTrue(card.hasLegacyNon3dSecurePan());
        assertFalse(card.hasValidToken());
        assertFalse(card.isValid());
    }

    @Test
    public void shortPanHasNoMaskOrLastFour() {
        CreditCard card = card("1234¦#tok", "12/28");
        // Four digits are too short to mask, so both the mask and the last four come back empty.
        assertEquals("", card.getMaskedPan());
        assertEquals("", card.getLastFourDigits());
    }

    @Test
    public void displayLeavesOutMissingExpiry() {
        assertEquals("xxxx xxxx xxxx 1111", card("4111111111111111¦#tok", null).getDisplayString(true, true));
        assertEquals("xxxx xxxx xxxx 1111", card("4111111111111111¦#tok", "").getDisplayString(true, true));
        assertEquals("xxxx xxxx xxxx 1111", card("4111111111111111¦#tok", "12/28").getDisplayString(true, false));
    }
}

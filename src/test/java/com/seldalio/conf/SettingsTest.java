/*
 * Tests how Settings manages saved cards: duplicate lookup, a single default card, removal of
 * legacy cards and of a legacy single card, and a serialization round trip. Cards built by the
 * helper already carry a token, and the round trip checks that the pan, token, expiry and default
 * all survive.
 */
package com.seldalio.conf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.seldalio.common.CreditCard;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

import org.junit.Test;

public class SettingsTest
{
    private static CreditCard card(String pan) {
        CreditCard card = new CreditCard();
        card.pan = pan;
        card.expiry = "12/28";
        card.updateToken();
        return card;
    }

    @Test
    public void keepsSavedCardsAndDefault() {
        Settings settings = new Settings();
        CreditCard visa = card("4111111111111111¦#tok1");
        settings.initCards().add(visa);
        // The lookup matches a card whose token differs only in case.
        assertTrue(settings.cardExists(card("4111111111111111¦#TOK1")));
        assertFalse(settings.cardExists(card("5500000000000004¦#tok2")));

        assertNull(settings.getDefaultCard());
        // Passing an equal but separate card marks the stored instance, and getDefaultCard then
        // returns that instance.
        settings.setDefaultCard(card("4111111111111111¦#tok1"));
        assertSame(visa, settings.getDefaultCard());
        settings.removeDefaultCard();
        assertNull(settings.getDefaultCard());
        assertFalse(visa.isDefault);
    }

    @Test
    public void defaultCardMovesAndNeedsCardList() {
        Settings settings = new Settings();
        CreditCard visa = card("4111111111111111¦#tok1");
        CreditCard master = card("5500000000000004¦#tok2");
        settings.initCards().add(visa);
        settings.initCards().add(master);
        settings.setDefaultCard(visa);
        // Moving the default clears the flag on the earlier card.
        settings.setDefaultCard(master);
        assertFalse(visa.isDefault);
        assertSame(master, settings.getDefaultCard());

        // With no card list, the default lookup returns null instead of failing.
        settings.cards = null;
        assertNull(settings.getDefaultCard());
    }

    @Test
    public void removesLegacyCards() {
        Settings settings = new Settings();
        CreditCard visa = card("4111111111111111¦#tok1");
        settings.initCards().add(visa);
        settings.initCards().add(card("4000000000000002"));
        // This returns true only when a card was removed. The second call finds nothing to remove
        // and returns false.
        assertTrue(settings.removeLegacyCards());
        assertEquals(1, settings.cards.size());
        assertSame(visa, settings.cards.get(0));
        assertFalse(settings.removeLegacyCards());
    }

    @Test
    public void clearsLegacyNon3dSecureCardOnlyWhenPlainPanSet() {
        Settings settings = new Settings();
        // A new Settings holds an empty single card, which is not cleared. Once that card has a
        // plain pan, it is cleared and the field is set to null.
        assertFalse(settings.clearLegacyNon3dSecureCard());
        assertNotNull(settings.card);
        settings.card.pan = "4000000000000002";
        assertTrue(settings.clearLegacyNon3dSecureCard());
        assertNull(settings.card);
    }

    @Test
    public void savesAndReadsBackCards() throws Exception {
        Settings settings = new Settings();
        settings.initCards().add(card("4111111111111111¦#tok1"));
        settings.setDefaultCard(settings.cards.get(0));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(settings);
        }
        Settings read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read = (Settings) in.readObject();
        }
        assertEquals(1, read.cards.size());
        CreditCard card = read.getDefaultCard();
        assertEquals("4111111111111111¦#tok1", card.pan);
        assertEquals("tok1", card.token);
        assertEquals("12/28", card.expiry);

        // These lines pin both serialVersionUIDs. Changing either one makes streams written
        // earlier fail to deserialize into these classes.
        assertEquals(4421010770719522716L, ObjectStreamClass.lookup(Settings.class).getSerialVersionUID());
        assertEquals(3390693113945984059L, ObjectStreamClass.lookup(CreditCard.class).getSerialVersionUID());
    }
}

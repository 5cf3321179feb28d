/*
 * Adds the PAN/EXPIRY pairs given on the command line to a serialized Settings object kept in
 * FILE, starting from empty settings when the file does not exist. Each card derives its token
 * from its pan before the duplicate check. A default is picked only when none is set, legacy cards
 * are dropped after that, and the whole object is written back over FILE.
 */
import com.seldalio.common.CreditCard;
import com.seldalio.conf.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps a user's saved cards in FILE as an app would: reads the settings, adds the cards given,
 * picks a default, drops legacy cards and writes the settings back.
 */
public class SavedCards
{
    public static void main(String[] args) throws Exception {
        // Arguments must be FILE followed by whole PAN/EXPIRY pairs, so the count must be odd and
        // at least three. Three arguments give one card, and four are rejected.
        if (args.length < 3 || args.length % 2 == 0) {
            System.err.println("usage: SavedCards FILE PAN EXPIRY [PAN EXPIRY ...]");
            System.exit(2);
        }
        File file = new File(args[0]);
        Settings settings = new Settings();
        if (file.exists())
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                settings = (Settings) in.readObject();
            }

        for (int i = 1; i < args.length; i += 2) {
            CreditCard card = new CreditCard();
            card.pan = args[i];
            card.expiry = args[i + 1];
            card.updateToken();
            // A legacy plain pan masks to an empty string, so a label is printed in its place.
            String shown = card.hasLegacyNon3dSecurePan() ? "legacy card" : card.getMaskedPan();
            if (settings.cardExists(card)) {
                System.out.println("already saved: " + shown);
            } else {
                settings.initCards().add(card);
                System.out.println("added: " + shown);
            }
        }

        // This only fills a missing default, using the first card that passes isValid. If no card
        // passes, no default is set.
        if (settings.getDefaultCard() == null)
            for (CreditCard card : settings.initCards())
                if (card.isValid()) {
                    settings.setDefaultCard(card);
                    break;
                }

        if (settings.removeLegacyCards())
            System.out.println("legacy cards dropped");

        for (CreditCard card : settings.cards)
            System.out.println(card.getDisplayString(true, true) + "\tlast four " + card.getLastFourDigits()
                    + "\ttoken " + card.token + "\tvalid " + card.isValid() + (card.isDefault ? "\tdefault" : ""));

        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(settings);
        }
    }
}

/*
 * Serializable user preferences, including a list of saved cards where the isDefault flag marks
 * the chosen one, plus a deprecated single card. Cards are matched by comparing the full stored
 * pan strings case-insensitively.
 */
package com.seldalio.conf;

import com.seldalio.common.CreditCard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Settings implements Serializable
{
	public static final long serialVersionUID= 4421010770719522716L;

	public String buddyName;
	public String buddy_phone=null;
	/**
	 * Null until initCards runs, which the constructor does.
	 */
	public List<CreditCard> cards =null;
	public boolean ring_back=false;
	public boolean text_back=false;
	public String def_vehicle_type = "";
	public int def_payment_type= -1;
	public String acc_name="";
	public String acc_user_name="";
	public String acc_user_pwd="";
	public boolean buddyArriveText=false;
	public boolean buddyCompleteText=false;
	public String fcm_registration_token = "";

	@Deprecated
	public CreditCard card;

    public Settings(){
		card = new CreditCard();
        initCards();
    }
    
    /**
     * Drops the deprecated card only when its pan lacks the token separator, and reports whether
     * it did.
     */
    public boolean clearLegacyNon3dSecureCard(){
	    boolean cleared = card!=null && card.hasLegacyNon3dSecurePan();
	    if(cleared)
            card = null;
    	return cleared;
    }

    /**
     * Returns the first flagged card. A null list throws inside the try, is caught, and gives
     * null.
     */
    public CreditCard getDefaultCard(){
        try{
            for (CreditCard card : cards) {
                if(card.isDefault)
                    return card;
            }
        }catch(Exception e){
            // NOP
        }
        return null;
    }

    /**
     * Flags every card whose stored pan matches, so duplicates all become default. defCard must be
     * non-null when the list has cards.
     */
    public void setDefaultCard(CreditCard defCard){
	    if(cards!=null)
            for (CreditCard card : cards) {
                card.isDefault = (card.pan.equalsIgnoreCase(defCard.pan));
            }
    }

    public void removeDefaultCard(){
	    if(cards!=null){
            CreditCard d = getDefaultCard();
            if(d!=null)
                d.isDefault = false;
	        for(CreditCard card : cards)
                card.isDefault = false;
        }
    }

    public List<CreditCard> initCards(){
         if(cards==null){
             cards = new ArrayList<>();
         }
        return cards;
    }

    public boolean cardExists(CreditCard newCard){
	    boolean exists =false;
	    if(cards!=null)
            for (CreditCard card : cards) {
                if (card.pan.equalsIgnoreCase(newCard.pan))
                    exists = true;
            }
	    return exists;
    }

    /**
     * The list must be non-null. Removes cards whose pan lacks the separator and returns true if
     * the size changed.
     */
    public boolean removeLegacyCards(){
        int n = cards.size();
        Iterator<CreditCard> iter = cards.iterator();
        while(iter.hasNext()) {
            if(!iter.next().hasValidToken())
                iter.remove();
        }
        return cards.size()!=n;
    }
}

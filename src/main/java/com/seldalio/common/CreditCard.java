/*
 * Holds one payment card's details as public strings, where pan may carry a token after a '¦'
 * separator. Static helpers split that combined value. The instance getters build on those
 * helpers, so a pan without the separator reads as an empty pan and an empty token. reset fills
 * every field with empty strings, which the length checks below depend on.
 */
package com.seldalio.common;

import com.seldalio.conf.SeldalioDefs;

import java.io.Serializable;

public class CreditCard implements Serializable
{
	private static final long serialVersionUID = 3390693113945984059L;

	public String pan;
	public String expiry;
	public String cvv;
	public String token; // token extracted from pan.

	public String address;
	public String postcode;
	public String issueDate;
	public String issueNumber;

	public boolean isDefault=false;

	public CreditCard()
	{
	    reset();
	}

	/**
	 * The token is re-derived from the source card's pan through getToken, so the source's own
	 * token field is not carried over.
	 */
	public CreditCard(CreditCard card){
	    pan = card.pan;
	    expiry = card.expiry;
	    cvv = card.cvv;
	    address = card.address;
	    postcode = card.postcode;
	    issueDate = card.issueDate;
	    issueNumber = card.issueNumber;
	    token = card.getToken();
	    isDefault = card.isDefault;
	}

	public void reset(){
        token = "";
        issueNumber = "";
        issueDate = "";
        postcode = "";
        address = "";
        expiry = "";
        cvv = "";
        pan = "";
        isDefault = false;
    }

    /**
     * True for a non-empty pan that has no '¦' separator.
     */
    public boolean hasLegacyNon3dSecurePan(){
	    return pan.length()!=0 && !isPanContainsToken(pan);
    }

    // The pan and its token are stored together, separated by '¦'
    public static boolean isPanContainsToken(String pan){
        return pan.contains("¦");
    }

    /**
     * Returns the part before the first separator, or the whole string when the flag is false.
     */
    public static String extractPan(String pan, boolean isPanContainsToken){
        return isPanContainsToken ? pan.split("¦")[0] : pan;
    }

    /**
     * Takes the piece after the separator and drops its first character, so A¦xB yields B. At
     * least one character must follow the separator, or index 1 does not exist.
     */
    public static String extractToken(String pan, boolean isPanContainsToken){
	    return isPanContainsToken ? pan.split("¦")[1].substring(1) : "";
    }

	/**
	 * Returns "" for a pan stored without the separator.
	 */
	public String getPan(){
        boolean isPanContainsToken = isPanContainsToken(pan);
        return isPanContainsToken ? extractPan(pan, isPanContainsToken) : "";
    }

    public boolean isPanEquals(String newPan){
	    return pan.equalsIgnoreCase(newPan);
    }

	public String getToken(){
        return extractToken(pan, isPanContainsToken(pan));
	}

    public String getDisplayString(boolean masked, boolean with_expiry){
        String display;
        if(masked)
            display = getMaskedPan();
        else
            display = getPan();

        if(with_expiry)
            if(expiry!=null)
                if(expiry.length() > 0)
                    display += "\t\t"+expiry;
        return display;
    }

    public String getDisplayCardString(boolean with_expiry){
	    return "\n"+getMaskedPan()+(with_expiry ? ("\n"+expiry) : "" );
    }

    public String getMaskedCVV(){
    if(cvv==null)
    	return "";
    else
    	return cvv.replaceAll(".", "x");
    }

    /**
     * Writes one "xxxx " group per four hidden characters, then the last four. A 16-character pan
     * has 12 hidden characters, giving 3 groups: xxxx xxxx xxxx 1234. A pan of four characters or
     * fewer gives "".
     */
    private String maskPan(String pan) {
        if (pan != null) {
            int len = pan.length() - 4;
            if (len > 0) {
                return new String(new char[len/4]).replace("\0", "xxxx ")+pan.substring(len);
            }
        }
        return "";
    }

    public String getMaskedPan(){
        return maskPan(getPan());
    }

    /**
     * Needs more than four characters, so a pan of exactly four returns "".
     */
    public String getLastFourDigits(){
        String thePan;
        boolean useSplitPan = false;
        try{
            // Looked up by name; while SeldalioDefs declares a public BOOK_JOB_VERSION, the
            // token-split pan is read instead of the raw pan field.
            if(SeldalioDefs.class.getField("BOOK_JOB_VERSION")!=null)
                useSplitPan = true;
        }
        catch (NoSuchFieldException ex){
        }


        if(useSplitPan)
            thePan = getPan();
        else
            thePan = pan;
        String lastFourDigits = "";
        if(thePan!=null)
            if(thePan.length() > 4)
                lastFourDigits = thePan.substring(thePan.length()-4);
        return lastFourDigits;
    }

    public void updateToken(){
	    token = getToken();
    }

    /**
     * Valid means the pan carries the separator and the expiry is non-empty.
     */
    public boolean isValid(){
	    return hasValidPan()&&hasValidToken()&&expiry.length()!=0;
    }

    public boolean hasValidToken(){
	    return pan.contains("¦");
    }

    private boolean hasValidPan(){
        boolean hasPan = pan.length()!=0;
	    return hasPan && pan.contains("¦");
    }
}

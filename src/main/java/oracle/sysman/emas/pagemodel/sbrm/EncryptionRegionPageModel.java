/*
 * Holds the encryption choices a page region edits: three boolean modes, a password pair, a wallet
 * with its own password pair, and a selected algorithm with its option list. Values are only
 * stored and returned, and no code here compares a password with its confirmation. toString masks
 * the four password fields through mask.
 */
package oracle.sysman.emas.pagemodel.sbrm;

import java.util.List;

public class EncryptionRegionPageModel 
{
    /**
     * The three mode flags are independent booleans. Nothing here keeps exactly one of them true.
     */
    private boolean doNotEncrypt;
    private boolean encryptUsrPass;
    private boolean encryptOracleWallet;
    /**
     * Kept as a plain String in memory, and only toString hides it.
     */
    private String password;
    private String confirmPassword;
    private String wallet;
    private String walletPassword;
    private String walletConfirmPassword;
    private String encryptionAlgorithm;
    private List<String> allEncryptionAlgorithm;
    
    public EncryptionRegionPageModel()
    {
        super();
    }

    /**
     * Returns null and changes no field.
     */
    public String save() {
        String result = null;
        return null;
    }

    /**
     * Returns null and leaves wallet unchanged.
     */
    public String selectWallet() {
        String result = null;
        return null;
    }

    public boolean isDoNotEncrypt() 
    {
        return doNotEncrypt;
    }

    public void setDoNotEncrypt(boolean doNotEncrypt) 
    {
        this.doNotEncrypt = doNotEncrypt;
    }

    public boolean isEncryptUsrPass() 
    {
        return encryptUsrPass;
    }

    public void setEncryptUsrPass(boolean encryptUsrPass) 
    {
        this.encryptUsrPass = encryptUsrPass;
    }

    public boolean isEncryptOracleWallet() 
    {
        return encryptOracleWallet;
    }

    public void setEncryptOracleWallet(boolean encryptOracleWallet) 
    {
        this.encryptOracleWallet = encryptOracleWallet;
    }

    public String getPassword() 
    {
        return password;
    }

    /**
     * Stores the value as given, without checking it against confirmPassword.
     */
    public void setPassword(String password) 
    {
        this.password = password;
    }

    public String getConfirmPassword() 
    {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) 
    {
        this.confirmPassword = confirmPassword;
    }

    public String getWallet() 
    {
        return wallet;
    }

    public void setWallet(String wallet) 
    {
        this.wallet = wallet;
    }

    public String getWalletPassword() 
    {
        return walletPassword;
    }

    /**
     * Stored without checking it against walletConfirmPassword.
     */
    public void setWalletPassword(String walletPassword) 
    {
        this.walletPassword = walletPassword;
    }

    public String getWalletConfirmPassword() 
    {
        return walletConfirmPassword;
    }

    public void setWalletConfirmPassword(String walletConfirmPassword) 
    {
        this.walletConfirmPassword = walletConfirmPassword;
    }

    public String getEncryptionAlgorithm() 
    {
        return encryptionAlgorithm;
    }

    /**
     * Not checked against allEncryptionAlgorithm.
     */
    public void setEncryptionAlgorithm(String encryptionAlgorithm) 
    {
        this.encryptionAlgorithm = encryptionAlgorithm;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through the getter.
     */
    public void setAllEncryptionAlgorithm(List<String> allEncryptionAlgorithm) 
    {
        this.allEncryptionAlgorithm = allEncryptionAlgorithm;
    }

    public List<String> getAllEncryptionAlgorithm() 
    {
        return allEncryptionAlgorithm;
    }
    
    /**
     * Writes every field, one per line, in declaration order; null fields print as null and
     * password values that are set print masked.
     */
    public String toString()
    {
        StringBuilder str = new StringBuilder();
        str.append("doNotEncrypt ").append(doNotEncrypt).append("\n");
        str.append("encryptUsrPass ").append(encryptUsrPass).append("\n");
        str.append("encryptOracleWallet ").append(encryptOracleWallet).append("\n");
        str.append("password ").append(mask(password)).append("\n");
        str.append("confirmPassword ").append(mask(confirmPassword)).append("\n");
        str.append("wallet ").append(wallet).append("\n");
        str.append("walletPassword ").append(mask(walletPassword)).append("\n");
        str.append("walletConfirmPassword ").append(mask(walletConfirmPassword)).append("\n");
        str.append("encryptionAlgorithm ").append(encryptionAlgorithm).append("\n");
        str.append("allEncryptionAlgorithm ").append(allEncryptionAlgorithm).append("\n");
        
        return str.toString();
    }

    /**
     * Any non-null value, whatever its length, becomes four asterisks. Output therefore shows
     * whether a password is set but not its length, and null stays null.
     */
    private static String mask(String value)
    {
        return value == null ? null : "****";
    }
}

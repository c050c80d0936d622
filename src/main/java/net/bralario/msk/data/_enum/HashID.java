/*
 * Lists hash algorithms and RSA signature pairings, each holding the short code that toString
 * returns as the value of the HashID field.
 */
package net.bralario.msk.data._enum;

/**
 * 字段HashID的取值
 */
public enum HashID {
    NULL(""),
    SHA1WITHRSA("01"),
    MD5WITHRSA("02"),
    SM3("03"),
    SHA256WITHRSA("04"),
    SHA1("11"),
    MD5("12"),
    SHA256("14");

    private final String hashID;

    HashID(String hashID) {
        this.hashID = hashID;
    }

    @Override
    public String toString() {
        return this.hashID;
    }


}

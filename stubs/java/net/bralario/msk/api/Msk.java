/*
 * Stand-in for the MSK SDK's key database handle (native layer, not available here): key export
 * answers MSK_OS_ERROR (-15).
 */
package net.bralario.msk.api;

public class Msk {
    private final String name;

    public Msk(String name) {
        this.name = name;
    }

    public MskResponse symmOutputKey(int keyIndex) {
        MskResponse response = new MskResponse();
        response.checkResult(-15);
        return response;
    }
}

/*
 * Five selection kinds: profile picture, PAN, ID proof front and back, and cheque detail.
 */
package com.garsanex.app;

public enum SELECTION {
    PROFILE_PIC,
    PAN,
    ID_PROOF_FRONT,
    ID_PROOF_BACK,
    CHEQUE_DETAIL
}

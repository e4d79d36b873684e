/*
 * Stand-in for the PickImage library (com.vansuita.pickimage), which no registry here serves: the
 * result of an image pick. Only what MLMMainActivity uses so far; the profile screens add the rest.
 */
package com.vansuita.pickimage.bean;

public class PickResult {
}

/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize, not served): the CustomAdapt contract pages
 * implement. The stand-in adapts nothing; pages keep the system density.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}

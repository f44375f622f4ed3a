/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.gms.plus;

public final class l { }

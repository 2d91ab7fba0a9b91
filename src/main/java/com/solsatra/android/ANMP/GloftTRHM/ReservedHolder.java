/*
 * Declares an empty final class with no fields, no methods and no state, only the default
 * constructor.
 */
package com.solsatra.android.ANMP.GloftTRHM;

public final class ReservedHolder
{
}

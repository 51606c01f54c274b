// Stand-in for the play-services ads-identifier helper that zzg reads (the served package holds a
// different zzc): only the int that zzg reads.
package com.google.android.gms.internal.ads_identifier;

public final class zzc {
    public static int a;
}

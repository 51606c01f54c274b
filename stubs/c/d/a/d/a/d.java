// Stand-in for the YouTube player handle (its host, the YouTube app, can't be had here).
package c.d.a.d.a;

public interface d {
}

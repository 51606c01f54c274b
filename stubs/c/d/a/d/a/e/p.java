// Stand-in for the YouTube player (its host, the YouTube app, can't be had here): it plays
// nothing, but keeps the video id, start time and playing state that its calls set.
package c.d.a.d.a.e;

import android.os.RemoteException;

import c.d.a.d.a.d;

public class p implements d {
    public final Player b = new Player();

    public static class Player {
        public String videoId;
        public int startMillis;
        public boolean playing;

        /** Pauses. */
        public void b() throws RemoteException {
            playing = false;
        }

        /** Whether a video plays. */
        public boolean c() throws RemoteException {
            return playing;
        }

        /** Loads the video and plays it from startMillis. */
        public void G(String videoId, int startMillis) throws RemoteException {
            this.videoId = videoId;
            this.startMillis = startMillis;
            playing = true;
        }
    }
}

/* Stand-in for libmsaoaidsec.so, a vendor's native security SDK that no JVM can load.
 * AppApplication only calls System.loadLibrary("msaoaidsec"); this empty library lets that call
 * succeed on the host (built by build/aar.sh into target/native, surefire's java.library.path). */

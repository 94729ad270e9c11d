/*
 * Asks an ordered list of ImageHeaderParser instances for an image's orientation or type and
 * returns the first definite answer; -1 and UNKNOWN mean a parser could not tell. Each public
 * overload turns one source (a file descriptor rewinder, an InputStream or a ByteBuffer) into a
 * reader callback that runs a single parser and then puts the source back at its start.
 * getOrientationInternal and getTypeInternal only loop over the parsers and call the callback, so
 * all rewinding lives in the callbacks. A null stream or buffer returns -1 or UNKNOWN without
 * calling any parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

public final class ImageHeaderParserUtils {
    /**
     * One step of the parser loop: runs the given parser against the source the implementation
     * captured. It must leave that source rewound, because the loop hands the same source to the
     * next parser.
     */
    public interface OrientationReader {
        int getOrientationAndRewind(ImageHeaderParser p);
    }
    public interface TypeReader {
        ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser p);
    }

   /**
    * Opens a fresh stream on the descriptor for every parser, so each parser reads from where
    * rewinder.rewindAndGet() leaves it rather than from where the last parser stopped.
    */
   public static int getOrientation(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) {
      return getOrientationInternal(parsers, new OrientationReader() {
        @Override
        public int getOrientationAndRewind(ImageHeaderParser parser) {
            // Starts as null so the catch block can tell whether the stream was built before the
            // failure, and release it only then.
            RecyclableBufferedInputStream is = null;
            int orientation;
            try {
                is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                orientation = parser.getOrientation(is, byteArrayPool);
            } catch (Throwable e) {
                if (is != null) {
                    is.release();
                }
                // rewinder.rewindAndGet() is called again on failure as well as on success, so the next
                // parser or caller never sees a half-read descriptor.
                rewinder.rewindAndGet();
                throw e;
            }
            // The stream is released on the success path too, before the descriptor is rewound for
            // the next parser.
            is.release();
            rewinder.rewindAndGet();
            return orientation;
        }
      });
    }

    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) {
        final InputStream is2;
        // A null stream means no data, so -1 is returned before any parser runs.
        if (is == null) {
            return -1;
        }
        // Rewinding here relies on mark and reset. A stream that cannot mark is wrapped in
        // RecyclableBufferedInputStream, whose buffer lets reset return to the mark.
        if (is.markSupported()) {
            is2 = is;
        } else {
            is2 = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // The mark limit is 5242880 bytes, which is 5 * 1024 * 1024 or 5 MiB. Under the
        // InputStream contract, reset may fail once a parser has read more than that many bytes
        // past the mark.
        is2.mark(5242880);
        return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser parser) {
                try {
                    try {
                        return parser.getOrientation(is2, byteArrayPool);
                    } finally {
                        // reset sits in finally so the stream goes back to the mark whether the
                        // parser returns a value or throws.
                        is2.reset();
                    }
                } catch (Throwable t) {
                    // rethrow always throws, so this throw is never reached at run time; it only
                    // tells the compiler that this path ends.
                    throw rethrow(t);
                }
            }

            // Passes checked exceptions from reset() on without declaring them
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }
    public static int getOrientation(List<ImageHeaderParser> parsers, final ByteBuffer buffer, final ArrayPool byteArrayPool) {
        // A null buffer yields -1 without consulting any parser.
        if (buffer == null) {
            return -1;
        }
        return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser parser) {
                try {
                    return parser.getOrientation(buffer, byteArrayPool);
                } finally {
                    // ByteBufferUtil.rewind runs after every parser, so each later parser receives
                    // the same buffer only after that rewind.
                    ByteBufferUtil.rewind(buffer);
                }
            }
        });
    }
    /**
     * Returns the first result other than -1, so parsers earlier in the list win. For example,
     * with results -1, 6 and 3 the answer is 6, and the third parser is never called. An empty
     * list, or a list where every parser gives -1, returns -1. An exception from a reader ends the
     * loop and propagates.
     */
    public static int getOrientationInternal(List<ImageHeaderParser> parsers, OrientationReader function) {
        for (int i = 0; i < parsers.size(); i++) {
            int result = function.getOrientationAndRewind(parsers.get(i));
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    /**
     * Follows the same per-parser scheme as the descriptor orientation overload: each parser gets
     * a new FileInputStream on the freshly rewound descriptor, which is released and rewound after
     * success or failure. Here getType takes no pool.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) {
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) {
                RecyclableBufferedInputStream is = null;
                ImageHeaderParser.ImageType type;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    type = parser.getType(is);
                } catch (Throwable e) {
                    if (is != null) {
                        is.release();
                    }
                    rewinder.rewindAndGet();
                    throw e;
                }
                is.release();
                rewinder.rewindAndGet();
                return type;
            }
        });
    }

    /**
     * A null stream gives UNKNOWN. Otherwise the stream is marked and reset around each parser
     * exactly as in the stream orientation overload, with the same 5 MiB mark limit.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) {
        final InputStream is2;
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (is.markSupported()) {
            is2 = is;
        } else {
            is2 = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is2.mark(5242880);
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) {
                try {
                    try {
                        return parser.getType(is2);
                    } finally {
                        is2.reset();
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            // Passes checked exceptions from reset() on without declaring them
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * A null buffer gives UNKNOWN; the buffer is rewound after each parser, as in the orientation
     * buffer overload.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, final ByteBuffer buffer) {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) {
                try {
                    return parser.getType(buffer);
                } finally {
                    ByteBufferUtil.rewind(buffer);
                }
            }
        });
    }

    /**
     * The first type other than UNKNOWN ends the loop. If the first parser gives UNKNOWN and the
     * second gives any other type, that type is returned and the remaining parsers are skipped. An
     * empty list gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getTypeInternal(List<ImageHeaderParser> parsers, TypeReader function) {
        for (int i = 0; i < parsers.size(); i++) {
            ImageHeaderParser.ImageType result = function.getTypeAndRewind(parsers.get(i));
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}

package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ArrayPool;
import unnamed.BufferUtils;
import unnamed.RecyclableStream;

/**
 * Each overload asks every parser in list order and returns the first answer that is not the
 * "unknown" value: -1 for orientation, UNKNOWN for image type.
 */
public final class a {
    public interface g {
        int a(ImageHeaderParser p);
    }
    public interface h {
        ImageHeaderParser.ImageType a(ImageHeaderParser p);
    }

   /**
    * Opens a fresh stream on the descriptor for every parser, so each parser reads from where
    * rewinder.a() leaves it rather than from where the last parser stopped.
    */
   public static int a(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) {
      return d(parsers, new g() {
        @Override
        public int a(ImageHeaderParser parser) {
            RecyclableStream is = null;
            int orientation;
            try {
                is = new RecyclableStream(new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
                orientation = parser.c(is, byteArrayPool);
            } catch (Throwable e) {
                if (is != null) {
                    is.recycle();
                }
                // rewinder.a() is called again on failure as well as on success, so the next
                // parser or caller never sees a half-read descriptor.
                rewinder.a();
                throw e;
            }
            is.recycle();
            rewinder.a();
            return orientation;
        }
      });
    }

    /**
     * A null stream gives -1 with no parser asked. A stream without mark support is wrapped so
     * that reset() can work between parsers.
     */
    public static int b(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) {
        final InputStream is2;
        if (is == null) {
            return -1;
        }
        if (is.markSupported()) {
            is2 = is;
        } else {
            is2 = new RecyclableStream(is, byteArrayPool);
        }
        // Each parser may read at most 5242880 bytes (5 MiB) before reset(); reading past that can
        // make reset() fail and end the whole lookup.
        is2.mark(5242880);
        return d(parsers, new g() {
            @Override
            public int a(ImageHeaderParser parser) {
                try {
                    try {
                        return parser.c(is2, byteArrayPool);
                    } finally {
                        // Resetting in finally puts the next parser back at the marked start, even
                        // when this parser threw.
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
     * A null buffer gives -1 with no parser asked.
     */
    public static int c(List<ImageHeaderParser> parsers, final ByteBuffer buffer, final ArrayPool byteArrayPool) {
        if (buffer == null) {
            return -1;
        }
        return d(parsers, new g() {
            @Override
            public int a(ImageHeaderParser parser) {
                try {
                    return parser.d(buffer, byteArrayPool);
                } finally {
                    // BufferUtils.release runs after every parser, so each later parser receives
                    // the same buffer only after that release.
                    BufferUtils.release(buffer);
                }
            }
        });
    }
    /**
     * With an empty list, or when every parser returns -1, the result is -1; parsers after the
     * first answer are never called.
     */
    public static int d(List<ImageHeaderParser> parsers, g function) {
        for (int i = 0; i < parsers.size(); i++) {
            int result = function.a(parsers.get(i));
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    /**
     * Same flow as the descriptor overload for orientation, but each parser is asked for an image
     * type.
     */
    public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) {
        return h(parsers, new h() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) {
                RecyclableStream is = null;
                ImageHeaderParser.ImageType type;
                try {
                    is = new RecyclableStream(new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
                    type = parser.b(is);
                } catch (Throwable e) {
                    if (is != null) {
                        is.recycle();
                    }
                    rewinder.a();
                    throw e;
                }
                is.recycle();
                rewinder.a();
                return type;
            }
        });
    }

    /**
     * A null stream gives UNKNOWN. Mark, limit and reset follow the orientation stream overload.
     */
    public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) {
        final InputStream is2;
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (is.markSupported()) {
            is2 = is;
        } else {
            is2 = new RecyclableStream(is, byteArrayPool);
        }
        is2.mark(5242880);
        return h(parsers, new h() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) {
                try {
                    try {
                        return parser.b(is2);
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
     * A null buffer gives UNKNOWN; the buffer is released after each parser, as in the orientation
     * buffer overload.
     */
    public static ImageHeaderParser.ImageType g(List<ImageHeaderParser> parsers, final ByteBuffer buffer) {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return h(parsers, new h() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) {
                try {
                    return parser.a(buffer);
                } finally {
                    BufferUtils.release(buffer);
                }
            }
        });
    }

    /**
     * With an empty list, or when every parser returns UNKNOWN, the result is UNKNOWN.
     */
    public static ImageHeaderParser.ImageType h(List<ImageHeaderParser> parsers, h function) {
        for (int i = 0; i < parsers.size(); i++) {
            ImageHeaderParser.ImageType result = function.a(parsers.get(i));
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}

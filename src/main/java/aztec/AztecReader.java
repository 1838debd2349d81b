/*
 * Decodes an Aztec symbol from a binary bitmap with the zxing detector and decoder, running the
 * detector with its boolean argument false and, if that fails, true. On success it reports the
 * points of the working attempt to an optional result-point callback taken from the hints. It then
 * builds a Result with text, raw bytes, points, format and a timestamp, adding byte segments and
 * the error-correction level when present. Failures reach the caller as NotFoundException or
 * FormatException.
 */
package aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

public final class AztecReader implements Reader {
    /**
     * Holds no state between calls, so there is nothing to reset.
     */
    @Override
    public void reset() {
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        // Same as passing no hints, so no point callback runs.
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
        // getBlackMatrix can itself throw NotFoundException, which reaches the caller before
        // either attempt.
        Detector detector = new Detector(image.getBlackMatrix());
        AztecDetectorResult detectorResult = null;
        DecoderResult decoderResult = null;

        // Keeps the first attempt's failure; at most one of the two is set.
        NotFoundException notFound = null;
        FormatException format = null;

        try {
            detectorResult = detector.detect(false);
            decoderResult = new Decoder().decode(detectorResult);
        } catch (NotFoundException e) {
            notFound = e;
        } catch (FormatException e) {
            format = e;
        }

        // Second attempt with the detector flag set; if it fails too, the first failure is reported.
        if (decoderResult == null) {
            try {
                detectorResult = detector.detect(true);
                decoderResult = new Decoder().decode(detectorResult);
            } catch (NotFoundException | FormatException e) {
                // Example: if the first attempt throws NotFoundException and the second
                // FormatException, the NotFoundException is thrown.
                if (notFound != null) {
                    throw notFound;
                }
                if (format != null) {
                    throw format;
                }
                throw e;
            }
        }

        // This is reached only after a decode succeeds, so detectorResult is non-null here and
        // holds the points of the attempt that worked.
        if (hints != null) {
            ResultPointCallback callback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (callback != null) {
                for (ResultPoint point : detectorResult.getPoints()) {
                    callback.foundPossibleResultPoint(point);
                }
            }
        }

        // The timestamp is taken when the result is built, after the successful attempt.
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), detectorResult.getPoints(), BarcodeFormat.AZTEC, System.currentTimeMillis());

        List<byte[]> segments = decoderResult.getByteSegments();
        if (segments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, segments);
        }

        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        return result;
    }
}

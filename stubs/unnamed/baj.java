// Stand-in for the part of the Thrift runtime that the app used under this name: the callback of
// an asynchronous call, which is libthrift's AsyncMethodCallback.
package unnamed;

import org.apache.thrift.async.AsyncMethodCallback;

public interface baj<T> extends AsyncMethodCallback<T> {
}

// Stand-in for the QQ SDK (com.tencent.tauth): why a QQ sign-in failed.
package com.tencent.tauth;

public class UiError {
}

// Stand-in for the WeChat statistics event (not here): the smallest type that lets z compile.
package com.tencent.wxop.stat;

class ai
{
}

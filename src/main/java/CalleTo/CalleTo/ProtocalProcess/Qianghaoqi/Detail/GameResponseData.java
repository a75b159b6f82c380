/*
 * Result of a game-info request: common code, tips and uid plus the parsed game.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class GameResponseData {
	public CommonResult commonResult = new CommonResult();
	public GameInfo gameInfo = new GameInfo();
}

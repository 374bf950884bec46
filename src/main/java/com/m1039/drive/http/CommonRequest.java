/*
 * Holds the parameters of one request to the server as nullable strings and turns them into a
 * form-encoded body. Callers fill fields through the setters, then call getRequestString. That
 * method writes methodName in plain text and adds an xmlStr value built by getXmlStr. getXmlStr
 * copies every field that StringUtils.isNull does not reject into a map, converts the map with
 * AppUtils.mapToXmlStr, and URL-encodes the result as UTF-8. Fields are only read at that moment,
 * so values set after the call are not included.
 */
package com.m1039.drive.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.dorreto.util.AppUtils;
import org.dorreto.util.StringUtils;

public class CommonRequest {

	/**
	 * Each field is sent only if StringUtils.isNull does not reject it at build time. Because
	 * every field is a String, numbers such as page numbers or scores must be set as text.
	 */
	private String methodName;
	private String xmlStr;
	private String pageNum;
	private String pageN;
	private String sqlWhere;
	private String prc;
	private String parms;
	
	/**
	 * These fields have no effect until getXmlStr reads them. Adding a new field also needs a
	 * matching check in getXmlStr, or the field is never sent.
	 */
	private String jxName;
	private String sheng;
	private String shiqu;
	private String id;
	private String schoolId;
	private String accountId;
	private String passWord;
	private String carid;
	private String stuid;
	private String oldpassWord;
	private String newpassWord;
	private String mobile;
	private String learnID;
	private String status;
	private String typecode;
	private String ordercode;
	private String score;
	private String pingjiacontent;
	private String pingjiatype;
	private String tjtype;
	private String zhuti;
	private String tjcontent;
	private String kemu;
	private String shiduan;
	private String yue_ddate;
	private String yue_t;
	private String yue_car;
	private String yue_learnno;
	private String yue_type;
	private String yue_today;
	private String remark;
	private String teacher;
	private String tearcharID;
	private String yuyueID;
	private String opername;
	private String operid;
	private String JLname;
	/**
	 * Sent under the key VersionCode with a capital V, not under the field's own spelling.
	 */
	private String versionCode;
	
	
	
	/**
	 * Accessors store and return values unchanged. Nothing is checked or encoded until getXmlStr
	 * runs.
	 */
	public String getParms() {
		return parms;
	}

	public void setParms(String parms) {
		this.parms = parms;
	}

	public String getPrc() {
		return prc;
	}

	public void setPrc(String prc) {
		this.prc = prc;
	}

	public String getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}

	//获取请求的数据
	public String getRequestString(){
		// The result has the form methodName=<value>&xmlStr=<encoded XML>&, including a trailing
		// ampersand. For example, methodName "A" gives methodName=A&xmlStr=...&.
		StringBuffer sb = new StringBuffer();
		// methodName is appended without URL encoding. If it is null, string concatenation writes
		// the text null.
		sb.append("methodName=" + methodName + "&");
		// getXmlStr has already URL-encoded its output, so it is appended as-is.
		sb.append("xmlStr=" + getXmlStr() + "&");
		return sb.toString();
	}
	
	/**
	 * Builds the xmlStr parameter. Only fields that pass the StringUtils.isNull check become map
	 * entries. The map is turned into XML by AppUtils.mapToXmlStr, then URL-encoded with UTF-8. If
	 * every field is rejected, an empty map is still converted and encoded.
	 */
	private String getXmlStr(){
		// A HashMap does not keep insertion order, so the order of the checks below does not fix
		// the order of the entries. Each key is written once, so duplicate keys cannot occur.
		HashMap<String, String> map = new HashMap<String, String>();		
		// methodName goes into the XML as well as into the outer parameter written by
		// getRequestString.
		if(!StringUtils.isNull(methodName)){
			map.put("methodName", methodName);
		}
		if(!StringUtils.isNull(pageNum)){
			map.put("pageNum", pageNum);
		}
		if(!StringUtils.isNull(pageN)){
			map.put("pageN", pageN);
		}
		if(!StringUtils.isNull(sqlWhere)){
			map.put("sqlWhere", sqlWhere);
		}
		if(!StringUtils.isNull(prc)){
			map.put("prc", prc);
		}
		if(!StringUtils.isNull(parms)){
			map.put("parms", parms);
		}
		if(!StringUtils.isNull(jxName)){
			map.put("jxName", jxName);
		}
		if(!StringUtils.isNull(sheng)){
			map.put("sheng", sheng);
		}
		if(!StringUtils.isNull(shiqu)){
			map.put("shiqu", shiqu);
		}
		if(!StringUtils.isNull(id)){
			map.put("id", id);
		}
		if(!StringUtils.isNull(schoolId)){
			map.put("schoolId", schoolId);
		}
		if(!StringUtils.isNull(accountId)){
			map.put("accountId", accountId);
		}
		// Password fields go into the same map as every other field, with no separate handling.
		if(!StringUtils.isNull(passWord)){
			map.put("passWord", passWord);
		}
		if(!StringUtils.isNull(carid)){
			map.put("carid", carid);
		}
		if(!StringUtils.isNull(stuid)){
			map.put("stuid", stuid);
		}
		if(!StringUtils.isNull(oldpassWord)){
			map.put("oldpassWord", oldpassWord);
		}
		if(!StringUtils.isNull(newpassWord)){
			map.put("newpassWord", newpassWord);
		}
		if(!StringUtils.isNull(mobile)){
			map.put("mobile", mobile);
		}
		if(!StringUtils.isNull(learnID)){
			map.put("learnID", learnID);
		}
		if(!StringUtils.isNull(status)){
			map.put("status", status);
		}
		if(!StringUtils.isNull(typecode)){
			map.put("typecode", typecode);
		}
		if(!StringUtils.isNull(ordercode)){
			map.put("ordercode", ordercode);
		}
		if(!StringUtils.isNull(score)){
			map.put("score", score);
		}
		if(!StringUtils.isNull(pingjiacontent)){
			map.put("pingjiacontent", pingjiacontent);
		}
		if(!StringUtils.isNull(pingjiatype)){
			map.put("pingjiatype", pingjiatype);
		}
		// opername and operid are checked here, before tjtype, even though they are declared
		// later. Order of the checks does not affect the map's contents.
		if(!StringUtils.isNull(opername)){
			map.put("opername", opername);
		}
		if(!StringUtils.isNull(operid)){
			map.put("operid", operid);
		}
		if(!StringUtils.isNull(tjtype)){
			map.put("tjtype", tjtype);
		}
		if(!StringUtils.isNull(zhuti)){
			map.put("zhuti", zhuti);
		}
		if(!StringUtils.isNull(tjcontent)){
			map.put("tjcontent", tjcontent);
		}
		if(!StringUtils.isNull(kemu)){
			map.put("kemu", kemu);
		}
		if(!StringUtils.isNull(shiduan)){
			map.put("shiduan", shiduan);
		}
		if(!StringUtils.isNull(yue_ddate)){
			map.put("yue_ddate", yue_ddate);
		}
		if(!StringUtils.isNull(yue_t)){
			map.put("yue_t", yue_t);
		}
		if(!StringUtils.isNull(yue_car)){
			map.put("yue_car", yue_car);
		}
		if(!StringUtils.isNull(yue_learnno)){
			map.put("yue_learnno", yue_learnno);
		}
		if(!StringUtils.isNull(yue_type)){
			map.put("yue_type", yue_type);
		}
		if(!StringUtils.isNull(yue_today)){
			map.put("yue_today", yue_today);
		}
		if(!StringUtils.isNull(remark)){
			map.put("remark", remark);
		}
		if(!StringUtils.isNull(teacher)){
			map.put("teacher", teacher);
		}
		if(!StringUtils.isNull(tearcharID)){
			map.put("tearcharID", tearcharID);
		}
		if(!StringUtils.isNull(yuyueID)){
			map.put("yuyueID", yuyueID);
		}
		if(!StringUtils.isNull(JLname)){
			map.put("JLname", JLname);
		}
		// The map key is VersionCode with an upper-case V, while every other key matches its field
		// name exactly.
		if(!StringUtils.isNull(versionCode)){
			map.put("VersionCode", versionCode);
		}
		// Stays an empty string if encoding throws. UTF-8 is a charset every Java platform must
		// support, so the catch branch should not run in practice.
		String xmlStr = "";
		try {
			// Encoding turns characters such as <, > and & into percent escapes, so the XML cannot
			// break the & separated form body.
			xmlStr = URLEncoder.encode(AppUtils.mapToXmlStr(map), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return xmlStr;
	}
	
	/**
	 * getXmlStr reads the fields directly, not through these accessors, so changing a getter does
	 * not change what is sent.
	 */
	public String getPageNum() {
		return pageNum;
	}

	public void setPageNum(String pageNum) {
		this.pageNum = pageNum;
	}

	public String getPageN() {
		return pageN;
	}

	public void setPageN(String pageN) {
		this.pageN = pageN;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSchoolId() {
		return schoolId;
	}

	public void setSchoolId(String schoolId) {
		this.schoolId = schoolId;
	}

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getCarid() {
		return carid;
	}

	public void setCarid(String carid) {
		this.carid = carid;
	}

	public String getStuid() {
		return stuid;
	}

	public void setStuid(String stuid) {
		this.stuid = stuid;
	}

	public String getLearnID() {
		return learnID;
	}

	public void setLearnID(String learnID) {
		this.learnID = learnID;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTypecode() {
		return typecode;
	}

	public void setTypecode(String typecode) {
		this.typecode = typecode;
	}

	public String getOrdercode() {
		return ordercode;
	}

	public void setOrdercode(String ordercode) {
		this.ordercode = ordercode;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getPingjiacontent() {
		return pingjiacontent;
	}

	public void setPingjiacontent(String pingjiacontent) {
		this.pingjiacontent = pingjiacontent;
	}

	public String getPingjiatype() {
		return pingjiatype;
	}

	public void setPingjiatype(String pingjiatype) {
		this.pingjiatype = pingjiatype;
	}

	public String getOpername() {
		return opername;
	}

	public void setOpername(String opername) {
		this.opername = opername;
	}

	public String getOperid() {
		return operid;
	}

	public void setOperid(String operid) {
		this.operid = operid;
	}

	public String getTjtype() {
		return tjtype;
	}

	public void setTjtype(String tjtype) {
		this.tjtype = tjtype;
	}

	public String getZhuti() {
		return zhuti;
	}

	public void setZhuti(String zhuti) {
		this.zhuti = zhuti;
	}

	public String getTjcontent() {
		return tjcontent;
	}

	public void setTjcontent(String tjcontent) {
		this.tjcontent = tjcontent;
	}

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	public String getOldpassWord() {
		return oldpassWord;
	}

	public void setOldpassWord(String oldpassWord) {
		this.oldpassWord = oldpassWord;
	}

	public String getNewpassWord() {
		return newpassWord;
	}

	public void setNewpassWord(String newpassWord) {
		this.newpassWord = newpassWord;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getSqlWhere() {
		return sqlWhere;
	}

	public void setSqlWhere(String sqlWhere) {
		this.sqlWhere = sqlWhere;
	}

	public String getKemu() {
		return kemu;
	}

	public void setKemu(String kemu) {
		this.kemu = kemu;
	}

	public String getShiduan() {
		return shiduan;
	}

	public void setShiduan(String shiduan) {
		this.shiduan = shiduan;
	}

	public String getYue_ddate() {
		return yue_ddate;
	}

	public void setYue_ddate(String yue_ddate) {
		this.yue_ddate = yue_ddate;
	}

	public String getYue_t() {
		return yue_t;
	}

	public void setYue_t(String yue_t) {
		this.yue_t = yue_t;
	}

	public String getYue_car() {
		return yue_car;
	}

	public void setYue_car(String yue_car) {
		this.yue_car = yue_car;
	}

	public String getYue_learnno() {
		return yue_learnno;
	}

	public void setYue_learnno(String yue_learnno) {
		this.yue_learnno = yue_learnno;
	}

	public String getYue_type() {
		return yue_type;
	}

	public void setYue_type(String yue_type) {
		this.yue_type = yue_type;
	}

	public String getYue_today() {
		return yue_today;
	}

	public void setYue_today(String yue_today) {
		this.yue_today = yue_today;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getTeacher() {
		return teacher;
	}

	public void setTeacher(String teacher) {
		this.teacher = teacher;
	}

	public String getTearcharID() {
		return tearcharID;
	}

	public void setTearcharID(String tearcharID) {
		this.tearcharID = tearcharID;
	}

	public String getYuyueID() {
		return yuyueID;
	}

	public void setYuyueID(String yuyueID) {
		this.yuyueID = yuyueID;
	}

	public String getJxName() {
		return jxName;
	}

	public void setJxName(String jxName) {
		this.jxName = jxName;
	}

	public String getSheng() {
		return sheng;
	}

	public void setSheng(String sheng) {
		this.sheng = sheng;
	}

	public String getShiqu() {
		return shiqu;
	}

	public void setShiqu(String shiqu) {
		this.shiqu = shiqu;
	}

	public String getJLname() {
		return JLname;
	}

	/**
	 * The parameter is spelled jLname, so plain assignment reaches the JLname field without
	 * needing this.
	 */
	public void setJLname(String jLname) {
		JLname = jLname;
	}
	
	
}

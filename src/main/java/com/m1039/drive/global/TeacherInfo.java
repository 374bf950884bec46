package com.m1039.drive.global;

import java.io.Serializable;

/**
 * Coach record. Most setters below turn null into "" and remove every "&nbsp;", but several store
 * raw values, so check the setter before relying on either.
 */
public class TeacherInfo implements Serializable {
	/**
	 * Fixed version id keeps serialized coaches readable after compatible field additions;
	 * changing it breaks reading older data.
	 */
	private static final long serialVersionUID = 7773103903567319135L;
	private String id;/* 教练编号 */
	private String cid;/* 企业编号 */
	private String code;/* 报考代码 */
	private String name; /* 姓名 */
	private String sex;/* 性别 */
	private String mobile;/* 手机号 */
	private String carstatus;/* 车架车况 */
	private String type;/* 车辆类型 */
	private String carcode;/* 车牌 */
	private String tcx;/* 车型 */
	private String photo;/* 照片 */
	private String stuid;/* 学员编号 */
	private String reinid;/* 考试编号 */
	private String tel;/* 座机号码 */
	private String type_name;/* 车辆类型 */
	private String status;/* 在线状态 */
	private String password;/* 约车密码 */
	private String yue_me;/* 是否有约 */
	private String studate;/* 报名时间 */
	private String score;/* 科目一成绩 */
	private String orders;/* 培训流程 */
	private String biaoqian;/* 标签 */
	private String pingfen;/* 评分 */
	private String zxs;/* 在线数 */
	private String yyxs;/* 约约数 */
	private String jingdu;//经度
	private String weidu;//纬度
	/**
	 * Coordinates are kept as raw strings. These setters neither replace null nor strip "&nbsp;",
	 * so the getters can return null.
	 */
	public String getJingdu() {
		return jingdu;
	}

	public void setJingdu(String jingdu) {
		this.jingdu = jingdu;
	}

	public String getWeidu() {
		return weidu;
	}

	public void setWeidu(String weidu) {
		this.weidu = weidu;
	}


	/**
	 * Static accessor for the serialization version; it does not depend on any instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public String toString() {
		return "{id=" + id + ",cid" + cid  + ",zxs" + zxs + ",yyxs" + yyxs + ",biaoqian" + biaoqian + ",pingfen" + pingfen + ", "
		+ "orders" + orders + ",stuid=" + stuid + ", score=" + score + ",reinid=" + reinid + ", code=" + code + ", "
				+ "name=" + name + ", sex=" + sex + ", mobile=" + mobile + ", photo=" + photo 
				+ ", tel=" + tel + ", carstatus=" + carstatus + ", type=" + type  + ",type_name=" + type_name + ", status=" + status 
				+ ", password=" + password + ", carcode=" + carcode + ", tcx=" + tcx 
				+ ", yue_me=" + yue_me + ", studate=" + studate + ",jingdu=" + jingdu  + ", weidu=" + weidu + "  }";
	}
	
	/**
	 * yyxs, zxs, pingfen, biaoqian, score and orders are stored exactly as given, null included,
	 * unlike the normalizing setters further down.
	 */
	public String getYyxs() {
		return yyxs;
	}

	public void setYyxs(String yyxs) {
		this.yyxs = yyxs;
	}

	public String getZxs() {
		return zxs;
	}

	public void setZxs(String zxs) {
		this.zxs = zxs;
	}

	public String getPingfen() {
		return pingfen;
	}

	public void setPingfen(String pingfen) {
		this.pingfen = pingfen;
	}
	
	public String getBiaoqian() {
		return biaoqian;
	}

	public void setBiaoqian(String biaoqian) {
		this.biaoqian = biaoqian;
	}


	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getOrders() {
		return orders;
	}

	public void setOrders(String orders) {
		this.orders = orders;
	}

	public String getId() {
		return id;
	}

	/**
	 * Normalizes id the same way as the setters below, e.g. "A&nbsp;1" becomes "A1" and null
	 * becomes "". setId at the end stores id unchanged, so the caller's choice decides whether id
	 * can be null.
	 */
	public void setString(String id) {
		this.id = id == null?"":id.replace("&nbsp;", "");
	}

	public String getCode() {
		return code;
	}

	/**
	 * From here each setter maps null to "" and removes every "&nbsp;" occurrence. A field that is
	 * never set still reads null, not "".
	 */
	public void setCode(String code) {
		this.code = code == null?"":code.replace("&nbsp;", "");
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name == null?"":name.replace("&nbsp;", "");
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex == null?"":sex.replace("&nbsp;", "");
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile == null?"":mobile.replace("&nbsp;", "");
	}

	public String getCarstatus() {
		return carstatus;
	}

	public void setCarstatus(String carstatus) {
		this.carstatus = carstatus == null?"":carstatus.replace("&nbsp;", "");
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type == null?"":type.replace("&nbsp;", "");
	}

	public String getCarcode() {
		return carcode;
	}

	public void setCarcode(String carcode) {
		this.carcode = carcode == null?"":carcode.replace("&nbsp;", "");
	}

	public String getTcx() {
		return tcx;
	}

	public void setTcx(String tcx) {
		this.tcx = tcx == null?"":tcx.replace("&nbsp;", "");
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo == null?"":photo.replace("&nbsp;", "");
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid == null?"":cid.replace("&nbsp;", "");
	}

	public String getStuid() {
		return stuid;
	}

	public void setStuid(String stuid) {
		this.stuid = stuid == null?"":stuid.replace("&nbsp;", "");
	}

	public String getReinid() {
		return reinid;
	}

	public void setReinid(String reinid) {
		this.reinid = reinid == null?"":reinid.replace("&nbsp;", "");
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel == null?"":tel.replace("&nbsp;", "");
	}

	public String getType_name() {
		return type_name;
	}

	public void setType_name(String type_name) {
		this.type_name = type_name == null?"":type_name.replace("&nbsp;", "");
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status == null?"":status.replace("&nbsp;", "");
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password == null?"":password.replace("&nbsp;", "");
	}

	public String getYue_me() {
		return yue_me;
	}

	public void setYue_me(String yue_me) {
		this.yue_me = yue_me == null?"":yue_me.replace("&nbsp;", "");
	}

	public String getStudate() {
		return studate;
	}

	public void setStudate(String studate) {
		this.studate = studate == null?"":studate.replace("&nbsp;", "");
	}

	/**
	 * Stores id without the null or "&nbsp;" handling that setString applies.
	 */
	public void setId(String id) {
		this.id = id;
	}

	
	
}
